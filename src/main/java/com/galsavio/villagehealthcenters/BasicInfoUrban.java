/*
 * Shows a survey form for an urban health centre: it loads the centre and ward choices from the
 * server, collects building and site answers through radio groups, checks them and posts them
 * back. onCreate binds the views, then InitViews starts two GetDATA requests that fill the two
 * TwoBean lists and wires the radio listeners that write the answer strings. Tapping the centre or
 * ward text opens SelectOption over the matching list. The submit button runs Validate, which
 * sends a save request through GetDATA, and the success reply shows a dialog leading to
 * HomeScreen.
 */
package com.galsavio.villagehealthcenters;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavio.villagehealthcenters.Adapter.CLickCallBack2;
import com.galsavio.villagehealthcenters.Adapter.SelectionAdapter;
import com.galsavio.villagehealthcenters.ApiKey.AuthKey;
import com.galsavio.villagehealthcenters.ApiKey.VolleyCallback;
import com.galsavio.villagehealthcenters.Bean.TwoBean;
import com.galsavio.villagehealthcenters.Common.Helper;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.URL.UrlBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasicInfoUrban extends AppCompatActivity {

    /**
     * Created in InitViews; supplies the stored username sent with every request and the PHC code
     * sent with the ward request.
     */
    public SessionManager sessionManager;

    @BindView(R.id.TvUrbanPhc)
    public TextView TvUrbanPhc;
    @BindView(R.id.TvUrbanWard)
    public TextView TvUrbanWard;
    @BindView(R.id.RGBuildingYesNo)
    public RadioGroup RGBuildingYesNo;
    @BindView(R.id.LL_BuildingCondition)
    public LinearLayout LLBuildingCondition;
    @BindView(R.id.RBBuildingYes)
    public RadioButton RBBuildingYes;
    @BindView(R.id.RBBuildingNo)
    public RadioButton RBBuildingNo;
    @BindView(R.id.RGBuildingCOndition)
    public RadioGroup RGBuildingCOndition;
    @BindView(R.id.RBBuildGood)
    public RadioButton RBBuildGood;
    @BindView(R.id.RBBuildRepair)
    public RadioButton RBBuildRepair;
    @BindView(R.id.RBBuildDilapidated)
    public RadioButton RBBuildDilapidated;
    @BindView(R.id.LL_SiteCondition)
    public LinearLayout LLSiteCondition;
    @BindView(R.id.RGSiteYesNo)
    public RadioGroup RGSiteYesNo;
    @BindView(R.id.RBSiteYes)
    public RadioButton RBSiteYes;
    @BindView(R.id.RBSiteNo)
    public RadioButton RBSiteNo;
    @BindView(R.id.EtExtent)
    public EditText EtExtent;
    @BindView(R.id.BtnSubmit)
    public Button BtnSubmit;

    /**
     * Choice lists for the two selector dialogs, holding id/name pairs; they stay empty until
     * GetDATA's callbacks refill them.
     */
    public ArrayList<TwoBean> urban_phc_arrayloiist = new ArrayList<>();
    public ArrayList<TwoBean> ward_phc_arrayloiist = new ArrayList<>();

    /**
     * Current answers sent on submit: building_available and site_available hold "1" or "0",
     * building_condition holds "good", "repair" or "dilapidated", and urban_phc/urban_ward hold
     * the chosen item's id. An empty string means not yet answered.
     */
    public String urban_phc = "", urban_ward = "",site_available= "",
    building_condition = "", building_available= "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before InitViews, which touches the bound views.
        setContentView(R.layout.activity_basic_info_urban);
        ButterKnife.bind(this);
        InitViews();
    }

    private void InitViews() {

        sessionManager = new SessionManager(BasicInfoUrban.this);
        // The lists are filled only when the callbacks run, so a selector opened before then shows
        // nothing.
        if (Helper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("getUphcs", "true");
            params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
            GetDATA("1", params, "show");
            Map<String, String> wardParams = new LinkedHashMap<>();
            wardParams.put("getWards", "true");
            wardParams.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
            wardParams.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
            GetDATA("2", wardParams, "no");
        } else {
            // Without a connection no lists are loaded, but the radio listeners below are still
            // set up.
            Helper.showToast(getApplicationContext(), "need internet connection");
        }
        // Both follow-up sections stay hidden until a building answer picks which one applies.
        LLBuildingCondition.setVisibility(View.GONE);
        LLSiteCondition.setVisibility(View.GONE);


        // Switching the building answer resets the answers of the branch being left, so Validate
        // never sees a stale condition or site answer from the other branch.
        RGBuildingYesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.RBBuildingYes:
                        building_available = "1";
                        LLBuildingCondition.setVisibility(View.VISIBLE);
                        LLSiteCondition.setVisibility(View.GONE);
                        RBBuildGood.setChecked(false);
                        RBBuildRepair.setChecked(false);
                        RBBuildDilapidated.setChecked(false);
                        // Unchecking the old choice reports it to the group's listener again, so
                        // the answers are cleared after it, along with the now hidden site answers.
                        building_condition = "";
                        site_available = "";
                        EtExtent.setText("");
                        break;


                    case R.id.RBBuildingNo:
                        building_available = "0";
                        // Unchecking a site button is also reported to RGSiteYesNo's listener,
                        // which can set site_available again and show the extent field, so the
                        // clears come after these calls.
                        RBSiteYes.setChecked(false);
                        RBSiteNo.setChecked(false);
                        site_available = "";
                        building_condition = "";
                        LLBuildingCondition.setVisibility(View.GONE);
                        LLSiteCondition.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });

        // Maps the checked condition button to the text value sent as building_condition.
        RGBuildingCOndition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.RBBuildGood:
                        building_condition = "good";
                        break;

                    case R.id.RBBuildRepair:
                        building_condition = "repair";
                        break;

                    case R.id.RBBuildDilapidated:
                        building_condition = "dilapidated";
                        break;
                }
            }
        });

        RGSiteYesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    // A yes answer starts the extent field empty and shows it; Validate then
                    // requires it.
                    case R.id.RBSiteYes:
                        site_available = "1";
                        EtExtent.setText("");
                        EtExtent.setVisibility(View.VISIBLE);
                        break;


                    case R.id.RBSiteNo:
                        // A no answer hides the extent field, and Validate then skips the extent
                        // check.
                        site_available = "0";
                        EtExtent.setVisibility(View.GONE);
                        break;

                }
            }
        });
    }

    /**
     * Posts params to UrlBase.BASE_URL through AuthKey and routes a successful reply by option:
     * "1" refills the centre list, "2" refills the ward list, "submit" shows the success dialog.
     * show_error is passed on to AuthKey unchanged.
     */
    private void GetDATA(final String option, Map<String, String> params, final String show_error) {
        if (Helper.isNetworkAvailable(BasicInfoUrban.this)) {
            AuthKey.VolleyCallBack(new VolleyCallback() {

                @Override
                public ListenableWorker.Result onSuccess(JSONObject objects) {
                    Helper.log(option + " : " + objects);

                    try {
                        Helper.log(String.valueOf(objects));
                        // Read before the option check, so every successful reply, the save reply
                        // included, must carry a data array; without one the catch below is
                        // reached and nothing else happens.
                        JSONArray jsonArray = objects.getJSONArray("data");
                        if (option.equalsIgnoreCase("1")) {
                            // Clearing first means a repeated request replaces the list instead of
                            // appending duplicates.
                            urban_phc_arrayloiist.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                TwoBean twoBean = new TwoBean();
                                // A missing key throws, so one bad item stops the loop and keeps
                                // only the items added before it.
                                twoBean.setId(object.getString("uphc_code"));
                                twoBean.setName(object.getString("uphc_name"));
                                urban_phc_arrayloiist.add(twoBean);

                            }
                        } else if (option.equalsIgnoreCase("2")) {
                            ward_phc_arrayloiist.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                TwoBean twoBean = new TwoBean();
                                twoBean.setId(object.getString("ward_code"));
                                twoBean.setName(object.getString("ward_name"));
                                ward_phc_arrayloiist.add(twoBean);

                            }
                        } else if (option.equalsIgnoreCase("submit")) {
                            ShowSuccessDialog();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    return null;
                }

                @Override
                public void onError(String error) {
                    Helper.showToast(getApplicationContext(), error);

                }

                @Override
                public void onFailure(JSONObject jsonObject) {
                    try {
                        // Shows the server's error text; if the reply has no error key, the
                        // JSONException is only logged and the user sees nothing.
                        Helper.showToast(getApplicationContext(), jsonObject.getString("error"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onException(String error) {
                    Helper.showToast(getApplicationContext(), error);
                }
            }, UrlBase.BASE_URL, params, BasicInfoUrban.this, show_error);

        } else {
            Helper.showToast(getApplicationContext(), "Need internet connection");
        }
    }


    /**
     * ButterKnife routes clicks on the two selector texts and the submit button here.
     */
    @OnClick({R.id.TvUrbanPhc, R.id.TvUrbanWard, R.id.BtnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.TvUrbanPhc:
                SelectOption(urban_phc_arrayloiist, TvUrbanPhc, "phc");

                break;
            case R.id.TvUrbanWard:

                SelectOption(ward_phc_arrayloiist, TvUrbanWard, "ward");
                break;
            case R.id.BtnSubmit:
                Validate();

                break;
        }
    }

    /**
     * Opens a cancelable chooser over arrayloiist. The choice is shown in textView and its id is
     * stored in urban_phc or urban_ward, as option says.
     */
    private void SelectOption(ArrayList<TwoBean> arrayloiist, final TextView textView, final String option) {
        try {
            final Dialog dialog;
            dialog = new Dialog(BasicInfoUrban.this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.selection_recyclerview); // set your content
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // to keep screen on while dialog is showing.
            dialog.show();
            // The adapter is built after the dialog is shown and gets the current list object,
            // which is still empty if GetDATA has not answered.
            final RecyclerView Rv_Selection = dialog.findViewById(R.id.Rv_Selection);
            SelectionAdapter selectionAdapter = new SelectionAdapter(arrayloiist, "BasicInfoUrban", BasicInfoUrban.this, new CLickCallBack2() {
                @Override
                public void onClick(TwoBean twoBean) {
                    // The dialog closes before the choice is stored; an option other than "phc" or
                    // "ward" changes only the text.
                    dialog.dismiss();
                    textView.setText(twoBean.getName());
                    if (option.equalsIgnoreCase("phc")) {
                        urban_phc = twoBean.getId();
                    } else if (option.equalsIgnoreCase("ward")) {
                        urban_ward = twoBean.getId();
                    }
                }
            });
            Rv_Selection.setLayoutManager(new LinearLayoutManager(BasicInfoUrban.this, LinearLayoutManager.VERTICAL, false));
            Rv_Selection.setAdapter(selectionAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ShowSuccessDialog() {
        try {
            final Dialog dialog = new Dialog(BasicInfoUrban.this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the OK button is the only way out of this dialog.
            dialog.setCancelable(false); // set cancelable to false
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.success_dialog); // set your content
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // to keep screen on while dialog is showing.
            dialog.show();


            Button BtnOk = dialog.findViewById(R.id.BtnOk);
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing before starting HomeScreen takes this form off the back stack, as
                    // the back-key handler also does.
                    dialog.dismiss();
                    finish();
                    Intent in = new Intent(BasicInfoUrban.this, HomeScreen.class);
                    startActivity(in);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the answers in a fixed order and toasts only the first missing one, so nothing is
     * sent until all required answers exist. Example: building "0", site "1" and an empty extent
     * pass the first five checks and stop at "Please enter extent".
     */
    private void Validate() {
        String extent = EtExtent.getText().toString();
        if (urban_phc.isEmpty() || urban_phc.equalsIgnoreCase("")) {
            Helper.showToast(getApplicationContext(), "Please select urban phc");
        } else if (urban_ward.isEmpty() || urban_ward.equalsIgnoreCase("")) {
            Helper.showToast(getApplicationContext(), "Please select urban ward");
        } else if (building_available.isEmpty() || building_available.equalsIgnoreCase("")) {
            Helper.showToast(getApplicationContext(), "Please select building available or not");

        } else if (building_available.equalsIgnoreCase("1") && (building_condition.isEmpty() || building_condition.equalsIgnoreCase(""))) {
            Helper.showToast(getApplicationContext(), "Please select building condition");

        } else if (building_available.equalsIgnoreCase("0") && (site_available.isEmpty() || site_available.equalsIgnoreCase(""))) {
            Helper.showToast(getApplicationContext(), "Please select site available");

        } else if (site_available.equalsIgnoreCase("1") && (extent.isEmpty() || extent.equalsIgnoreCase(""))) {
            Helper.showToast(getApplicationContext(), "Please enter extent");

        } else {
            if (Helper.isNetworkAvailable(BasicInfoUrban.this)) {
                // Unanswered branch fields go out as empty strings, e.g. building_condition is ""
                // when the building answer is "0".
                Map<String, String> params = new LinkedHashMap<>();
                params.put("saveUphcData", "true");
                params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                params.put("uphc_code", urban_phc);
                params.put("ward_secretariat", urban_ward);
                params.put("building_status", building_available);
                params.put("building_condition", building_condition);
                params.put("sitestatus", site_available);
                params.put("extent", extent);

                // Reuses GetDATA with option "submit", so the success dialog appears only from
                // this reply.
                GetDATA("submit", params, "show");
            } else {
                Helper.showToast(getApplicationContext(), "Need internet connection");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled; repeats from a held key are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            Intent intent = new Intent(BasicInfoUrban.this, HomeScreen.class);
            startActivity(intent);

        }

        // Returns false for every key and never calls super, so this handler consumes no key
        // press.
        return false;
    }
}
