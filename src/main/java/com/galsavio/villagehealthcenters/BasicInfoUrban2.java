/*
 * Runs the urban ward basic-information form: it loads two ward lists from the server, collects
 * staffing counts and yes/no answers, and submits them as one request. Yes/no taps go through
 * SelectIndex, which restyles the pair and stores "1" or "0" in a matching String field. List
 * picks go through SelectOption, which stores the chosen item's id in a field. Both also show or
 * hide the follow-up sections that depend on the answer. Validate reads those fields and the text
 * inputs, checks them in a fixed order, and hands the payload to GetDATA. GetDATA is also used to
 * fill the ward lists and, on a successful submit, to show the dialog that returns to HomeScreen.
 */
package com.galsavio.villagehealthcenters;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasicInfoUrban2 extends AppCompatActivity {
    /**
     * Every field below is bound by ButterKnife.bind in onCreate, so none of them can be used
     * before that call.
     */
    @BindView(R.id.TvUrbanWard)
    public TextView TvUrbanWard;
    @BindView(R.id.TIEUAnmSactioned)
    public TextInputEditText TIEUAnmSactioned;
    @BindView(R.id.TIEUAnmPosition)
    public TextInputEditText TIEUAnmPosition;
    @BindView(R.id.TvUrbanAnm)
    public TextView TvUrbanAnm;
    @BindView(R.id.TIEUAshaSactioned)
    public TextInputEditText TIEUAshaSactioned;
    @BindView(R.id.TIEUAshaPosition)
    public TextInputEditText TIEUAshaPosition;
    @BindView(R.id.TvUrbanAsha)
    public TextView TvUrbanAsha;
    @BindView(R.id.TvAnganwadiKendraYes)
    public TextView TvAnganwadiKendraYes;
    @BindView(R.id.TvAnganwadiKendraNo)
    public TextView TvAnganwadiKendraNo;
    @BindView(R.id.TvAnwFunctioningGovYes)
    public TextView TvAnwFunctioningGovYes;
    @BindView(R.id.TvAnwFunctioningGovNo)
    public TextView TvAnwFunctioningGovNo;
    /**
     * This label and LLAnwFunctioningGov are shown only after the anganwadi kendra answer is "1",
     * and hidden again when it is "0".
     */
    @BindView(R.id.TvAnwFunctioningGov)
    public TextView TvAnwFunctioningGov;
    @BindView(R.id.EtUrbanHouseHolds)
    public EditText EtUrbanHouseHolds;
    @BindView(R.id.EtUrbanPopulation)
    public EditText EtUrbanPopulation;
    @BindView(R.id.TvUrbanWardType)
    public TextView TvUrbanWardType;
    @BindView(R.id.TvUphcYes)
    public TextView TvUphcYes;
    @BindView(R.id.TvUphcNo)
    public TextView TvUphcNo;
    @BindView(R.id.TvFunctioningGovYes)
    public TextView TvFunctioningGovYes;
    @BindView(R.id.TvFunctioningGovNo)
    public TextView TvFunctioningGovNo;
    @BindView(R.id.TvFunctioningGov)
    public TextView TvFunctioningGov;
    @BindView(R.id.TvRevampedUphcYes)
    public TextView TvRevampedUphcYes;
    @BindView(R.id.TvRevampedUphcNo)
    public TextView TvRevampedUphcNo;
    @BindView(R.id.TvRevampedUphc)
    public TextView TvRevampedUphc;
    @BindView(R.id.TvSiteAvailableYes)
    public TextView TvSiteAvailableYes;
    @BindView(R.id.TvSiteAvailableNo)
    public TextView TvSiteAvailableNo;
    @BindView(R.id.EtExtent)
    public EditText EtExtent;
    /**
     * Shown only when the UPHC answer is "0". Tapping it opens the fixed two-item list built in
     * InitView.
     */
    @BindView(R.id.TvProposeOtherward)
    public TextView TvProposeOtherward;
    @BindView(R.id.TvSiteAvailableYes2)
    public TextView TvSiteAvailableYes2;
    @BindView(R.id.TvSiteAvailableNo2)
    public TextView TvSiteAvailableNo2;
    @BindView(R.id.TvSiteAvailable2)
    public TextView TvSiteAvailable2;
    @BindView(R.id.EtExtent2)
    public EditText EtExtent2;
    @BindView(R.id.BtnSubmit)
    public Button BtnSubmit;
    /**
     * LLSiteAvailable2, LLSiteAvailability2 and EtExtent2 form the second site question, used when
     * the UPHC answer is "0" and a new UPHC is proposed.
     */
    @BindView(R.id.LLSiteAvailable2)
    public LinearLayout LLSiteAvailable2;
    @BindView(R.id.LL_SiteAvailability2)
    public LinearLayout LLSiteAvailability2;
    @BindView(R.id.LLUphcYes)
    public LinearLayout LLUphcYes;
    @BindView(R.id.LLUphcNo)
    public LinearLayout LLUphcNo;
    @BindView(R.id.LLFunctioningGov)
    public LinearLayout LLFunctioningGov;
    @BindView(R.id.LLRevampedUphc)
    public LinearLayout LLRevampedUphc;
    @BindView(R.id.LL_SiteAvailability)
    public LinearLayout LLSiteAvailability;
    @BindView(R.id.LLSiteAvailable)
    public LinearLayout LLSiteAvailable;
    /**
     * Picks the other ward that the UPHC is tagged to. Its items come from the second ward
     * request, and it is shown only when proposedother is "1".
     */
    @BindView(R.id.TvUrbanWard2)
    public TextView TvUrbanWard2;
    /**
     * Holds one inflated name/mobile row per ANM in position. AddDynamicView rebuilds it every
     * time the in-position count changes.
     */
    @BindView(R.id.LL_Parent)
    public LinearLayout LL_Parent;
    /**
     * Filled by the in-position watchers as sanctioned minus in-position. Validate sends it as
     * typed text, so it is whatever the last valid computation left there.
     */
    @BindView(R.id.TIEUAshaVacant)
    public TextView TIEUAshaVacant;
    @BindView(R.id.TIEUAnmVacant)
    public TextView TIEUAnmVacant;
    @BindView(R.id.LL_AnganwadiKendra)
    public LinearLayout LLAnganwadiKendra;
    @BindView(R.id.LLAnwFunctioningGov)
    public LinearLayout LLAnwFunctioningGov;
    @BindView(R.id.LL_Uphc)
    public LinearLayout LLUphc;
    @BindView(R.id.TILUAnmSanctioned)
    public TextInputLayout TILUAnmSanctioned;
    @BindView(R.id.TILUAnmPosition)
    public TextInputLayout TILUAnmPosition;
    @BindView(R.id.TILUAshaSanctioned)
    public TextInputLayout TILUAshaSanctioned;
    @BindView(R.id.TILUAshaPosition)
    public TextInputLayout TILUAshaPosition;


    /**
     * One handler serves every tappable view in the form. Each yes/no case updates the stored
     * answer through SelectIndex and then sets the visibility of the sections that depend on that
     * answer.
     */
    @OnClick({R.id.TvUrbanWard,R.id.TvUrbanWard2, R.id.BtnSubmit, R.id.TvAnganwadiKendraYes, R.id.TvAnganwadiKendraNo, R.id.TvUrbanWardType, R.id.TvUphcNo, R.id.TvUphcYes, R.id.TvFunctioningGovNo, R.id.TvFunctioningGovYes, R.id.TvRevampedUphcNo, R.id.TvRevampedUphcYes, R.id.TvSiteAvailableYes, R.id.TvSiteAvailableNo, R.id.TvProposeOtherward, R.id.TvSiteAvailableYes2, R.id.TvSiteAvailableNo2,R.id.TvAnwFunctioningGovYes,R.id.TvAnwFunctioningGovNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.TvUrbanWard:
                // The list stays empty until the first ward request returns, so a tap made before
                // then only shows a toast.
                if (urban_ward_arraylist.size() > 0)
                    SelectOption(urban_ward_arraylist, TvUrbanWard, "ward");
                else
                    Helper.showToast(getApplicationContext(), "List is empty");
                break;
            case R.id.TvUrbanWard2:
                // This list is filled by the second ward request, which is independent of the
                // first, so it can be ready or empty on its own.
                if (urban_ward_arraylist2.size() > 0)
                    SelectOption(urban_ward_arraylist2, TvUrbanWard2, "ward2");
                else
                    Helper.showToast(getApplicationContext(), "List is empty");
                break;
            case R.id.BtnSubmit:
                // Validate does all checking and submission; nothing is sent from here directly.
                Validate();
                break;
            case R.id.TvAnganwadiKendraYes:
                SelectIndex(TvAnganwadiKendraYes, TvAnganwadiKendraNo, "1", "awk");
                // A "yes" reveals the building question. A later "no" hides it but leaves funt_awk
                // as it was, and Validate still sends that value.
                TvAnwFunctioningGov.setVisibility(View.VISIBLE);
                LLAnwFunctioningGov.setVisibility(View.VISIBLE);
                break;
            case R.id.TvAnganwadiKendraNo:
                SelectIndex(TvAnganwadiKendraYes, TvAnganwadiKendraNo, "0", "awk");
                TvAnwFunctioningGov.setVisibility(View.GONE);
                LLAnwFunctioningGov.setVisibility(View.GONE);
                break;
            case R.id.TvAnwFunctioningGovYes:
                SelectIndex(TvAnwFunctioningGovYes,TvAnwFunctioningGovNo, "1", "funt_awk");
                break;
            case R.id.TvAnwFunctioningGovNo:
                SelectIndex(TvAnwFunctioningGovYes,TvAnwFunctioningGovNo, "0", "funt_awk");
                break;
            case R.id.TvUrbanWardType:
                if (urban_wardtype_arraylist.size() > 0)
                    SelectOption(urban_wardtype_arraylist, TvUrbanWardType, "wardtype");
                else
                    Helper.showToast(getApplicationContext(), "List is empty");
                break;
            case R.id.TvUphcYes:
                // A "yes" shows the building question and hides the revamp and site sections.
                // Those sections only reappear through the building answer.
                SelectIndex(TvUphcYes, TvUphcNo, "1", "uphc");
                LLUphcYes.setVisibility(View.VISIBLE);
                LLUphcNo.setVisibility(View.GONE);
                TvFunctioningGov.setVisibility(View.VISIBLE);
                LLFunctioningGov.setVisibility(View.VISIBLE);
                TvRevampedUphc.setVisibility(View.GONE);
                LLRevampedUphc.setVisibility(View.GONE);
                LLSiteAvailability.setVisibility(View.GONE);
                break;
            case R.id.TvUphcNo:
                // A "no" switches to the propose/tag branch and hides the other-ward picker and
                // the second site block until a proposal option is chosen. Answers stored for the
                // "yes" branch are not cleared.
                SelectIndex(TvUphcYes, TvUphcNo, "0", "uphc");
                LLUphcYes.setVisibility(View.GONE);
                LLUphcNo.setVisibility(View.VISIBLE);
                TvProposeOtherward.setVisibility(View.VISIBLE);
                TvUrbanWard2.setVisibility(View.GONE);
                LLSiteAvailability2.setVisibility(View.GONE);
                break;
            case R.id.TvFunctioningGovYes:
                // When the building is government-run, the revamp question applies and the site
                // question does not.
                SelectIndex(TvFunctioningGovYes, TvFunctioningGovNo, "1", "funtgov");
                TvRevampedUphc.setVisibility(View.VISIBLE);
                LLRevampedUphc.setVisibility(View.VISIBLE);
                LLSiteAvailability.setVisibility(View.GONE);
                break;
            case R.id.TvFunctioningGovNo:
                // When the building is not government-run, the site question applies instead. The
                // extent box stays hidden until the site answer is "yes".
                SelectIndex(TvFunctioningGovYes, TvFunctioningGovNo, "0", "funtgov");
                TvRevampedUphc.setVisibility(View.GONE);
                LLRevampedUphc.setVisibility(View.GONE);
                LLSiteAvailability.setVisibility(View.VISIBLE);
                EtExtent.setVisibility(View.GONE);
                break;
            case R.id.TvRevampedUphcYes:
                // Only the stored answer changes here; no section depends on the revamp answer.
                SelectIndex(TvRevampedUphcYes, TvRevampedUphcNo, "1", "RevampedUp");

                break;
            case R.id.TvRevampedUphcNo:
                SelectIndex(TvRevampedUphcYes, TvRevampedUphcNo, "0", "RevampedUp");

                break;
            case R.id.TvSiteAvailableYes:
                // A "yes" reveals the extent box, which Validate then requires in this branch.
                SelectIndex(TvSiteAvailableYes, TvSiteAvailableNo, "1", "siteavailable");

                EtExtent.setVisibility(View.VISIBLE);
                break;
            case R.id.TvSiteAvailableNo:
                SelectIndex(TvSiteAvailableYes, TvSiteAvailableNo, "0", "siteavailable");
                EtExtent.setVisibility(View.GONE);
                break;
            case R.id.TvProposeOtherward:
                if (urban_proposed_other_arraylist.size() > 0)
                    SelectOption(urban_proposed_other_arraylist, TvProposeOtherward, "proposedother");
                else
                    Helper.showToast(getApplicationContext(), "List is empty");
                break;
            case R.id.TvSiteAvailableYes2:
                // This is the same pattern for the second site question, which belongs to the
                // new-UPHC proposal branch.
                SelectIndex(TvSiteAvailableYes2, TvSiteAvailableNo2, "1", "siteavailable2");
                EtExtent2.setVisibility(View.VISIBLE);
                break;
            case R.id.TvSiteAvailableNo2:
                SelectIndex(TvSiteAvailableYes2, TvSiteAvailableNo2, "0", "siteavailable2");
                EtExtent2.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Shows the given list in a cancelable dialog. The index string decides which field receives
     * the chosen item's id, while the tapped TextView shows the item's name. An unknown index only
     * updates the text. Any exception while building the dialog is printed, and no dialog appears.
     */
    private void SelectOption(ArrayList<TwoBean> arrayList, TextView textView, String index) {
        try {
            Dialog dialog = new Dialog(BasicInfoUrban2.this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.selection_recyclerview);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The keep-screen-on flag is added to the activity window, not the dialog, and it is
            // never removed here.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.show();
            RecyclerView Rv_Selection = dialog.findViewById(R.id.Rv_Selection);

            // The callback runs once per tap on an item. It closes the dialog first, so each pick
            // needs a fresh SelectOption call.
            SelectionAdapter selectionAdapter = new SelectionAdapter(arrayList, "BasicInfoUrban", BasicInfoUrban2.this, new CLickCallBack2() {
                @Override
                public void onClick(TwoBean twoBean) {
                    dialog.dismiss();
                    textView.setText(twoBean.getName());

                    // Ids are stored as the server or InitView supplied them. For example, picking
                    // "non slum" stores "1" in wardtype.
                    if (index.equalsIgnoreCase("ward")) {
                        urban_ward = twoBean.getId();
                    } else if (index.equalsIgnoreCase("ward2")) {
                        urban_ward2 = twoBean.getId();
                    } else if (index.equalsIgnoreCase("wardtype")) {
                        wardtype = twoBean.getId();
                    } else if (index.equalsIgnoreCase("proposedother")) {
                        proposedother = twoBean.getId();

                        // Id "0" means a new UPHC is proposed, so the second site block is shown
                        // and the other-ward picker is hidden. Any other id, which in practice is
                        // "1", shows the picker and hides the site block.
                        if (twoBean.getId().equalsIgnoreCase("0")) {
                            LLSiteAvailability2.setVisibility(View.VISIBLE);
                            EtExtent.setVisibility(View.GONE);
                            TvUrbanWard2.setVisibility(View.GONE);
                        } else {
                            TvUrbanWard2.setVisibility(View.VISIBLE);
                            LLSiteAvailability2.setVisibility(View.GONE);
                        }
                    }
                    Helper.log("selected " + twoBean);
                }
            });
            // The adapter is attached after dialog.show(), because the RecyclerView only exists
            // once the content view has been set.
            Rv_Selection.setLayoutManager(new LinearLayoutManager(BasicInfoUrban2.this, LinearLayoutManager.VERTICAL, false));
            Rv_Selection.setAdapter(selectionAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one request through AuthKey.VolleyCallBack to UrlBase.BASE_URL with the given
     * parameters. The tag s decides how a successful response is used: "1" and "2" rebuild the two
     * ward lists, and "submit" shows the success dialog. The show argument is passed through
     * unchanged. Without a network connection it only shows a toast.
     */
    private void GetDATA(String s, Map<String, String> stringStringMap, String show) {
        if (Helper.isNetworkAvailable(BasicInfoUrban2.this)) {
            AuthKey.VolleyCallBack(new VolleyCallback() {

                @Override
                public void onError(String message) {
                    // Errors and exceptions reported by the callback are shown as their message
                    // text, and the lists stay as they were.
                    Helper.showToast(getApplicationContext(), message);
                }

                @Override
                public void onException(String message) {
                    Helper.showToast(getApplicationContext(), message);

                }

                @Override
                public void onFailure(JSONObject jsonObject) {
                    try {
                        // A failure body must carry an "error" string. Without one, the
                        // JSONException is printed and the user sees nothing.
                        String message = jsonObject.getString("error");
                        Helper.showToast(getApplicationContext(), message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public ListenableWorker.Result onSuccess(JSONObject jsonObject) {
                    Helper.log(s + " : " + jsonObject);
                    try {
                        Helper.log(String.valueOf(jsonObject));
                        // The "data" array is read before the tag is checked. A submit response
                        // without a "data" array therefore throws here, and the success dialog is
                        // not shown.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (s.equalsIgnoreCase("1")) {
                            // The list is cleared before refilling, so a repeated response
                            // replaces the wards instead of adding duplicates. Each entry maps
                            // ward_code to the id and ward_name to the shown name.
                            urban_ward_arraylist.clear();
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(k);
                                TwoBean twoBean = new TwoBean();
                                twoBean.setId(jsonObject1.getString("ward_code"));
                                twoBean.setName(jsonObject1.getString("ward_name"));
                                urban_ward_arraylist.add(twoBean);
                            }
                        } else if (s.equalsIgnoreCase("2")) {
                            // This is the same mapping as above, for the list behind the
                            // other-ward picker.
                            urban_ward_arraylist2.clear();
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(k);
                                TwoBean twoBean = new TwoBean();
                                twoBean.setId(jsonObject1.getString("ward_code"));
                                twoBean.setName(jsonObject1.getString("ward_name"));
                                urban_ward_arraylist2.add(twoBean);
                            }
                        } else if (s.equalsIgnoreCase("submit")) {
                            // A submit leaves the screen only through this dialog's OK button.
                            ShowSuccessDialog();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return null;
                }
            }, UrlBase.BASE_URL, stringStringMap, BasicInfoUrban2.this, "" + show);
        } else {
            Helper.showToast(getApplicationContext(), "Need internet connection");
        }
    }

    /**
     * Created in InitView and read for the username and PHC code sent with every request.
     */
    public SessionManager sessionManager;
    /**
     * Each list backs one picker. The two ward lists are filled by the server, and the ward-type
     * and proposal lists are fixed in InitView.
     */
    public ArrayList<TwoBean> urban_ward_arraylist = new ArrayList<>();
    public ArrayList<TwoBean> urban_ward_arraylist2 = new ArrayList<>();
    public ArrayList<TwoBean> urban_wardtype_arraylist = new ArrayList<>();
    public ArrayList<TwoBean> urban_proposed_other_arraylist = new ArrayList<>();
    /**
     * Each answer is held as a String: "" means not yet answered, "1" means yes, and "0" means no.
     * For pickers the value is the chosen item's id. Validate treats "" as missing.
     */
    public String urban_ward = "";
    public String urban_ward2 = "",awk="",uphc="",funtgov="",RevampedUp="",siteavailable="",wardtype="",siteavailable2="",proposedother="",funt_awk="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info_urban2);
        // Binding must come before InitView, which uses the bound views right away.
        ButterKnife.bind(this);
        InitView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event acts, and it finishes this screen and opens HomeScreen.
        // The method returns false for every key, so it never reports a key as handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            Intent intent = new Intent(BasicInfoUrban2.this, HomeScreen.class);
            startActivity(intent);
        }
        return false;
    }

    /**
     * Sets up the fixed picker lists, starts both ward requests, and attaches the watchers that
     * turn in-position counts into vacancies. Both yes/no UPHC blocks start hidden, so neither
     * branch shows until an answer is picked.
     */
    private void InitView() {
        sessionManager = new SessionManager(BasicInfoUrban2.this);
        LLUphcYes.setVisibility(View.GONE);
        LLUphcNo.setVisibility(View.GONE);
        // Ward type ids are fixed: "0" for slum and "1" for non slum.
        urban_wardtype_arraylist.clear();
        TwoBean twoBean = new TwoBean();
        twoBean.setId("0");
        twoBean.setName("slum");
        TwoBean twoBean1 = new TwoBean();
        twoBean1.setId("1");
        twoBean1.setName("non slum");
        urban_wardtype_arraylist.add(twoBean);
        urban_wardtype_arraylist.add(twoBean1);

        // Proposal ids are fixed: "0" proposes a new UPHC and "1" tags the ward to a UPHC in
        // another ward. The picker callback and Validate both branch on these ids.
        urban_proposed_other_arraylist.clear();
        TwoBean twoBean2 = new TwoBean();
        twoBean2.setId("0");
        twoBean2.setName("proposing new uphc");
        TwoBean twoBean3 = new TwoBean();
        twoBean3.setId("1");
        twoBean3.setName("tag to uphc in other ward");
        urban_proposed_other_arraylist.add(twoBean2);
        urban_proposed_other_arraylist.add(twoBean3);

        if (Helper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
            // The getWards request fills urban_ward_arraylist through tag "1". Both requests are
            // sent at once, and their responses can arrive in either order.
            stringStringLinkedHashMap.put("getWards", "true");
            stringStringLinkedHashMap.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
            stringStringLinkedHashMap.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
            GetDATA("1", stringStringLinkedHashMap, "show");
        } else {
            Helper.showToast(getApplicationContext(), "need internet connection");
        }
        if (Helper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
            // The getWards1 request fills urban_ward_arraylist2 through tag "2". It passes "no" as
            // the show argument, unlike the first request.
            stringStringLinkedHashMap.put("getWards1", "true");
            stringStringLinkedHashMap.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
            stringStringLinkedHashMap.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
            GetDATA("2", stringStringLinkedHashMap, "no");
        } else {
            Helper.showToast(getApplicationContext(), "need internet connection");
        }

        // ANM in-position count: compute vacancies and build one name/mobile row per position
        TIEUAnmPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field below calls setText(""), which runs this method again with
                // empty text. This length check makes that second run do nothing.
                if (editable.toString().length() > 0) {
                    String anm_sactioned = TIEUAnmSactioned.getText().toString().trim();
                    String anm_position = TIEUAnmPosition.getText().toString().trim();
                    // A sanctioned count is needed first. Without one, the in-position entry is
                    // cleared, so the counts are always entered in that order.
                    if (anm_sactioned.isEmpty() || anm_sactioned.equalsIgnoreCase("")) {
                        Helper.showToast(getApplicationContext(), "Please enter sanctioned count");
                        TIEUAnmPosition.setText("");
                    } else {
                        // Both values are parsed as int. Only edits to the in-position field run
                        // this code, so changing the sanctioned count later does not recompute the
                        // vacancy or the rows.
                        int sactioned = Integer.parseInt(anm_sactioned);
                        int position = Integer.parseInt(anm_position);
                        // For example, 5 sanctioned and 3 in position shows 2 vacant and builds
                        // three rows. Three in position against 2 sanctioned clears both fields
                        // instead.
                        if (sactioned >= position) {
                            int vacant = sactioned - position;
                            TIEUAnmVacant.setText(String.valueOf(vacant));
                            AddDynamicView(position);
                        } else {
                            // The rows from the last valid count stay in LL_Parent until a new
                            // valid count rebuilds them.
                            TIEUAnmPosition.setText("");
                            TIEUAnmVacant.setText("");
                            Helper.showToast(getApplicationContext(), "In position count cannot be greater than sanctioned count");
                        }
                    }
                }
            }
        });
        // ASHA in-position count: compute vacancies
        TIEUAshaPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The same guard and count rules apply to ASHA, but no per-person rows are built.
                if (editable.toString().length() > 0) {
                    String asha_sactioned = TIEUAshaSactioned.getText().toString().trim();
                    String asha_position = TIEUAshaPosition.getText().toString().trim();
                    if (asha_sactioned.isEmpty() || asha_sactioned.equalsIgnoreCase("")) {
                        Helper.showToast(getApplicationContext(), "Please enter sanctioned count");
                        TIEUAshaPosition.setText("");
                    } else {
                        int sactioned = Integer.parseInt(asha_sactioned);
                        int position = Integer.parseInt(asha_position);
                        // For example, 4 sanctioned and 4 in position gives 0 vacant.
                        if (sactioned >= position) {
                            int vacant = sactioned - position;
                            TIEUAshaVacant.setText(String.valueOf(vacant));
                        } else {
                            TIEUAshaPosition.setText("");
                            TIEUAshaVacant.setText("");
                            Helper.showToast(getApplicationContext(), "In position count cannot be greater than sanctioned count");
                        }
                    }
                }
            }
        });
    }

    /**
     * Highlights the chosen side of a yes/no pair and stores yes_no in the field named by target.
     * "1" styles tvYes green and any other value styles tvNo red. An unknown target changes only
     * the styling.
     */
    private void SelectIndex(TextView tvYes, TextView tvNo, String yes_no, String target) {
        try {
            if (yes_no.equalsIgnoreCase("1")) {

                tvYes.setTextColor(getResources().getColor(R.color.white));
                tvYes.setBackground(getResources().getDrawable(R.drawable.rounded_dark_green));

                tvNo.setTextColor(getResources().getColor(R.color.app_color));
                tvNo.setBackground(getResources().getDrawable(R.drawable.border_grey));
            } else {

                tvNo.setTextColor(getResources().getColor(R.color.white));
                tvNo.setBackground(getResources().getDrawable(R.drawable.rounded_red));

                tvYes.setTextColor(getResources().getColor(R.color.app_color));
                tvYes.setBackground(getResources().getDrawable(R.drawable.border_grey));
            }
            // Target strings must match these cases exactly, because the switch compares them with
            // case sensitivity.
            switch (target) {
                case "awk":
                    awk = yes_no;
                    break;
                case "uphc":
                    uphc = yes_no;
                    break;
                case "funtgov":
                    funtgov = yes_no;
                    break;
                case "RevampedUp":
                    RevampedUp = yes_no;
                    break;
                case "siteavailable":
                    siteavailable = yes_no;
                    break;
                case "siteavailable2":
                    siteavailable2 = yes_no;
                    break;
                case "funt_awk":
                    funt_awk = yes_no;
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces all ANM rows with position new ones, and resets the three parallel lists so that
     * list index c is row c+1. A count of 0 leaves LL_Parent and the lists empty.
     */
    @SuppressLint("ResourceType")
    private void AddDynamicView(int position) {
        try {
            // Views and lists are cleared together. Validate indexes the lists by LL_Parent's
            // child count, so the two must stay the same length.
            LL_Parent.removeAllViews();
            anm_name_arraylist.clear();
            anm_mobile_arraylist.clear();
            linear_arraylist.clear();
            // The loop runs from 1 through position. For 3 it builds rows 1, 2 and 3, with name
            // ids 1–3, mobile ids 11–13 and row ids 101–103.
            for (int j = 1; j < position + 1; j++) {
                final LayoutInflater layoutInflater = getLayoutInflater();
                final View myview = layoutInflater.inflate(R.layout.my_view, LL_Parent, false);


                LinearLayout LLMyView = myview.findViewById(R.id.LL_MyView);
                EditText EtName = myview.findViewById(R.id.Et1);
                EtName.setId(j);
                anm_name_arraylist.add(EtName);
                EditText EtMobileNo = myview.findViewById(R.id.Et2);
                EtMobileNo.setId(j + 10);
                anm_mobile_arraylist.add(EtMobileNo);

                linear_arraylist.add(LLMyView);
                LLMyView.setId(j + 100);
                // Only the LL_MyView layout from each inflated view is added to the parent.
                LL_Parent.addView(LLMyView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the submit confirmation. It cannot be cancelled, so the OK button is the only way out,
     * and OK finishes this screen before opening HomeScreen.
     */
    private void ShowSuccessDialog() {
        try {
            Dialog dialog = new Dialog(BasicInfoUrban2.this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.success_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.show();
            Button BtnOk = dialog.findViewById(R.id.BtnOk);
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                    startActivity(new Intent(BasicInfoUrban2.this, HomeScreen.class));
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These three lists run parallel, one entry per ANM row. They are filled only by
     * AddDynamicView.
     */
    public ArrayList<EditText> anm_name_arraylist = new ArrayList<>();
    public ArrayList<EditText> anm_mobile_arraylist = new ArrayList<>();
    public ArrayList<LinearLayout> linear_arraylist = new ArrayList<>();

    /**
     * Reads every input, derives the site values, and builds the ANM JSON. It then runs the checks
     * in order, and the first that fails shows a toast and stops. If all pass and a connection
     * exists, it submits through GetDATA with tag "submit". Any exception, such as a non-numeric
     * count in parseInt, is caught and printed, and nothing is sent.
     */
    private void Validate() {
        try {


            JSONArray jsonArray = new JSONArray();
            String anm_sactioned = TIEUAnmSactioned.getText().toString().trim();
            String anm_position = TIEUAnmPosition.getText().toString().trim();
            String anm_vacant = TIEUAnmVacant.getText().toString().trim();

            String asha_sactioned = TIEUAshaSactioned.getText().toString().trim();
            String asha_position = TIEUAshaPosition.getText().toString().trim();
            String asha_vacant = TIEUAshaVacant.getText().toString().trim();

            String population = EtUrbanPopulation.getText().toString().trim();
            String households = EtUrbanHouseHolds.getText().toString().trim();


            String extent = EtExtent.getText().toString().trim();
            String extent2 = EtExtent2.getText().toString().trim();

            String siteavailabl2="",extent_final="";
            // The sent sitestatus comes from the first site question when uphc is "1" and funtgov is
            // "0". It comes from the second question when uphc is "0" and proposedother is "0" (a
            // new UPHC), and otherwise stays empty.
            if (uphc.equalsIgnoreCase("1") && funtgov.equalsIgnoreCase("0"))
                 siteavailabl2 = siteavailable;
            else {
                // For example, uphc "0", proposedother "0" and siteavailable2 "1" gives sitestatus
                // "1". The same answers with proposedother "1" leave it empty.
                if (uphc.equalsIgnoreCase("0") && proposedother.equalsIgnoreCase("0")) {
                    siteavailabl2 = siteavailable2;
                }
            }
            // The extent is sent only when the chosen site answer is "1". It comes from EtExtent
            // in the existing-UPHC branch and from EtExtent2 in the new-proposal branch. Otherwise
            // it is "".
            if ((uphc.equalsIgnoreCase("1")&&funtgov.equalsIgnoreCase("0")&&siteavailabl2.equalsIgnoreCase("1"))){
                extent_final=extent;
            }else if ((uphc.equalsIgnoreCase("0")&&proposedother.equalsIgnoreCase("0"))&&(siteavailabl2.equalsIgnoreCase("1"))){
                extent_final=extent2;
            }
            // Rows are read by position in the parallel lists. The names and mobiles are sent
            // untrimmed, even though only trimmed text counts as entered.
            int child_count = LL_Parent.getChildCount();
            boolean anm_entered = false;
            for (int c = 0; c < child_count; c++) {
                EditText et_name = anm_name_arraylist.get(c);
                EditText et_mobile = anm_mobile_arraylist.get(c);

                String name = et_name.getText().toString();
                String mobile = et_mobile.getText().toString();
                // One non-blank name or mobile in any row is enough. With 2 in position and only
                // one row filled, the check still passes.
                if (!name.trim().isEmpty() || !mobile.trim().isEmpty())
                    anm_entered = true;
                JSONObject jobj = new JSONObject();
                jobj.put("name", name);
                jobj.put("mobile", mobile);
                jsonArray.put(jobj);
            }
            // The rows are sent as one JSON string, for example [{"name":"A","mobile":"9"}], with
            // one object per row and blanks included.
            String array_string = jsonArray.toString();


            // The checks run in screen order. The follow-up questions are checked only inside the
            // branch that the stored uphc, funtgov and proposedother values select.
            if (urban_ward.isEmpty() || urban_ward.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please select ward");
            } else if (anm_sactioned.isEmpty() || anm_sactioned.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please enter anm sanctioned");
            } else if (anm_position.isEmpty() || anm_position.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please enter anm positioned");
            } else if (asha_sactioned.isEmpty() || asha_sactioned.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please enter asha sanctioned");
            } else if (asha_position.isEmpty() || asha_position.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please enter asha positioned");
            } else if (wardtype.isEmpty() || wardtype.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please ward type");
            } else if (population.isEmpty() || population.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please enter population");
            } else if (households.isEmpty() || households.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please enter households");
            } else if (awk.isEmpty() || awk.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please select anganwadi kendra");
            }  else if (awk.equalsIgnoreCase("1")&&(funt_awk.isEmpty() || funt_awk.equalsIgnoreCase(""))) {
                Helper.showToast(getApplicationContext(), "Please select anganwadi kendra functioning in government building or not");
            } else if (uphc.isEmpty() || uphc.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please select Uphc");
            } else if (uphc.equalsIgnoreCase("1") && (funtgov.isEmpty() || funtgov.equalsIgnoreCase(""))) {
                Helper.showToast(getApplicationContext(), "Please select uphc functioning in government building or not");
            } else if (uphc.equalsIgnoreCase("1") && funtgov.equalsIgnoreCase("1") && (RevampedUp.isEmpty() || RevampedUp.equalsIgnoreCase(""))) {
                Helper.showToast(getApplicationContext(), "Please select is building sufficient for revamped or not");
            } else if (uphc.equalsIgnoreCase("1") && funtgov.equalsIgnoreCase("0") && (siteavailable.isEmpty() || siteavailable.equalsIgnoreCase(""))) {
                Helper.showToast(getApplicationContext(), "Please select is uphc site available yes or no");
            } else if (uphc.equalsIgnoreCase("1") && funtgov.equalsIgnoreCase("0") && siteavailable.equalsIgnoreCase("1") && (extent.isEmpty() || extent.equalsIgnoreCase(""))) {
                Helper.showToast(getApplicationContext(), "Please select is uphc site extent");
            } else if (uphc.equalsIgnoreCase("0") && (proposedother.isEmpty() || proposedother.equalsIgnoreCase(""))) {
                Helper.showToast(getApplicationContext(), "Please select proposing new uphc or tagging to other ward");
            } else if (uphc.equalsIgnoreCase("0") && proposedother.equalsIgnoreCase("0") && (siteavailable2.isEmpty() || siteavailable2.equalsIgnoreCase(""))) {
                Helper.showToast(getApplicationContext(), "Please select site available or not");
            } else if (uphc.equalsIgnoreCase("0") && proposedother.equalsIgnoreCase("0") && siteavailable2.equalsIgnoreCase("1") && (extent2.isEmpty() || extent2.equalsIgnoreCase(""))) {
                Helper.showToast(getApplicationContext(), "Please select extent");
            } else if (uphc.equalsIgnoreCase("0") && proposedother.equalsIgnoreCase("1") && (urban_ward2.isEmpty() || urban_ward2.equalsIgnoreCase(""))) {
                Helper.showToast(getApplicationContext(), "Please select ward");
            }  else if (Integer.parseInt(anm_position) > 0 && !anm_entered) {
                Helper.showToast(getApplicationContext(), "Please enter anmm name and mobile number");
            }else {
                // Every field is sent, including answers from branches the user has since left.
                // The server gets uphc_available and related flags to tell which ones apply.
                if (Helper.isNetworkAvailable(BasicInfoUrban2.this)) {
                    Map<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
                    stringStringLinkedHashMap.put("saveUphcData", "true");
                    stringStringLinkedHashMap.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                    stringStringLinkedHashMap.put("ward", urban_ward);
                    stringStringLinkedHashMap.put("anm_sanctioned", anm_sactioned);
                    stringStringLinkedHashMap.put("anm_position", anm_position);
                    stringStringLinkedHashMap.put("anm_vacant", anm_vacant);
                    stringStringLinkedHashMap.put("asha_sanctioned", asha_sactioned);
                    stringStringLinkedHashMap.put("asha_position", asha_position);
                    stringStringLinkedHashMap.put("asha_vacant", asha_vacant);
                    stringStringLinkedHashMap.put("awc_available", awk);
                    stringStringLinkedHashMap.put("awc_building_status", funt_awk);
                    stringStringLinkedHashMap.put("population", population);
                    stringStringLinkedHashMap.put("households", households);
                    stringStringLinkedHashMap.put("ward_type", wardtype);
                    stringStringLinkedHashMap.put("uphc_available", uphc);
                    stringStringLinkedHashMap.put("uphc_building_status", funtgov);
                    stringStringLinkedHashMap.put("uphc_ability", RevampedUp);
                    stringStringLinkedHashMap.put("uphc_propose", proposedother);
                    stringStringLinkedHashMap.put("uphc_ward", urban_ward2);
                    // The derived values are sent here, rather than the raw siteavailable and
                    // siteavailable2 answers.
                    stringStringLinkedHashMap.put("sitestatus", siteavailabl2);
                    stringStringLinkedHashMap.put("extent", extent_final);
                    stringStringLinkedHashMap.put("anm_data", array_string);
                    Helper.log("submission data : " + stringStringLinkedHashMap.toString());
                    // The request uses tag "submit", so a successful response opens
                    // ShowSuccessDialog.
                    GetDATA("submit", stringStringLinkedHashMap, "show");
                } else {
                    Helper.showToast(getApplicationContext(), "Need internet connection");
                }

            }
        } catch (Exception ex) {
            // Parse errors and JSON errors both end here, and the user sees no message.
            ex.printStackTrace();
        }
    }
}
