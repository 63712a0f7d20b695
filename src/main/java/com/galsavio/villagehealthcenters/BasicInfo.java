/*
 * Runs a survey form for one village health center, collecting location, building, staffing and
 * facility answers through pickers, radio groups and checkboxes. At startup the views are bound,
 * the local picker lists are built from fixed values and the session, and secretariats and sub
 * centers are requested through GetDATA, which refills the shared lists when replies arrive. Each
 * picker opens SelectOption, whose callback stores a code in a field, clears codes that depend on
 * it, and may chain a village request. Validate then reads those fields and the widgets, checks
 * them in a fixed order and submits; a successful reply leads to HomeScreen.
 */
package com.galsavio.villagehealthcenters;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavio.villagehealthcenters.Adapter.CLickCallBack;
import com.galsavio.villagehealthcenters.Adapter.SelectionAdapter;
import com.galsavio.villagehealthcenters.ApiKey.AuthKey;
import com.galsavio.villagehealthcenters.ApiKey.VolleyCallback;
import com.galsavio.villagehealthcenters.Bean.SelectAdapterBean;
import com.galsavio.villagehealthcenters.Common.Helper;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.URL.UrlBase;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All form state lives in fields shared by the listeners from InitVIews, the picker callback in
 * SelectOption, the reply handler in GetDATA, and Validate. The listeners only change visibility
 * or stored codes, and Validate reads the final result when the user submits.
 */
public class BasicInfo extends AppCompatActivity {

    /**
     * Created in InitVIews, not here, so it is null until onCreate has reached InitVIews.
     * AddBuildingSiteStatus and the startup requests read the user name, PHC name and PHC code
     * from it, so they must run after it exists.
     */
    public SessionManager sessionManager;

    /**
     * ButterKnife fills every bound view in onCreate, right after setContentView. Any code that
     * touches these fields must run after that bind call, or it will see null.
     */
    @BindView(R.id.TvUserName)
    public TextView TvUserName;
    @BindView(R.id.ImgLogout)
    public ImageView ImgLogout;
    @BindView(R.id.TvCategory)
    public TextView TvCategory;
    @BindView(R.id.TvSubCenter)
    public TextView TvSubCenter;
    @BindView(R.id.TvSecretariat)
    public TextView TvSecretariat;
    @BindView(R.id.TvPhc)
    public TextView TvPhc;
    /**
     * Building-type checkboxes. CBNo excludes the other three: checking it unchecks them, and
     * checking any of them unchecks CBNo. CBPhc, CBUhc and CBSubCenter may be checked together.
     * Validate sends each one as "1" or "0".
     */
    @BindView(R.id.CBNo)
    public CheckBox CBNo;
    @BindView(R.id.CBPhc)
    public CheckBox CBPhc;
    @BindView(R.id.CBUhc)
    public CheckBox CBUhc;
    @BindView(R.id.CBSubCenter)
    public CheckBox CBSubCenter;
    @BindView(R.id.TvGPMandal)
    public TextView TvGPMandal;
    /**
     * Sent as head_yes_no: "1" for yes, "0" for no, and "" when neither is checked. Its row,
     * LLHead, is hidden while CBNo is checked.
     */
    @BindView(R.id.RGHead)
    public RadioGroup RGHead;
    @BindView(R.id.RBHeadYes)
    public RadioButton RBHeadYes;
    @BindView(R.id.RBHeadNo)
    public RadioButton RBHeadNo;
    /**
     * Own versus private building. Its listener in InitVIews swaps the building status picker for
     * the site details, and Validate maps it to own_private as "1", "0", or "" when unset.
     */
    @BindView(R.id.RGOwnPrivate)
    public RadioGroup RGOwnPrivate;
    @BindView(R.id.RBOwn)
    public RadioButton RBOwn;
    @BindView(R.id.RBPrivate)
    public RadioButton RBPrivate;
    /**
     * Picker for the condition of an own building, visible only after Own is chosen. The chosen
     * code goes into ownstatus and decides which follow-up questions appear.
     */
    @BindView(R.id.TvOwnBuildStatus)
    public TextView TvOwnBuildStatus;
    /**
     * Picker for site availability, which stores "1" or "0" in sitestatus. It is shown for private
     * buildings and hidden for a dilapidated own building, which asks for the extent directly
     * instead.
     */
    @BindView(R.id.TvSiteAvailability)
    public TextView TvSiteAvailability;
    /**
     * Extent in square yards, sent trimmed as typed. Validate requires it for a dilapidated own
     * building or an available private site. It is cleared whenever the site status or the
     * own/private choice changes.
     */
    @BindView(R.id.EtExtent)
    public EditText EtExtent;
    /**
     * ANM quarters question, shown only for an own building in good condition. A No answer opens
     * the proposal question below.
     */
    @BindView(R.id.RGAnmQuarter)
    public RadioGroup RGAnmQuarter;
    @BindView(R.id.RGAnmQuarterYes)
    public RadioButton RGAnmQuarterYes;
    @BindView(R.id.RGAnmQuarterNo)
    public RadioButton RGAnmQuarterNo;
    /**
     * One proposal question serves two cases: a building needing repair, and a good building
     * without ANM quarters. Its hint text is rewritten to match whichever case revealed it.
     */
    @BindView(R.id.RGProposal)
    public RadioGroup RGProposal;
    @BindView(R.id.RBPSubmitted)
    public RadioButton RBPSubmitted;
    @BindView(R.id.RBPNotSubmitted)
    public RadioButton RBPNotSubmitted;
    /**
     * Staffing counts come in sanctioned/position pairs, each with a vacancy TextView beside it. A
     * TextWatcher on each position field fills the vacancy. Validate requires every count but
     * never sends the vacancy.
     */
    @BindView(R.id.TIERAnmSactioned)
    public TextInputEditText TIERAnmSactioned;
    @BindView(R.id.TIERAnmPosition)
    public TextInputEditText TIERAnmPosition;
    @BindView(R.id.TIERAnmVacant)
    public TextView TIERAnmVacant;
    @BindView(R.id.TIE2AnmSactioned)
    public TextInputEditText TIE2AnmSactioned;
    @BindView(R.id.TIE2AnmPosition)
    public TextInputEditText TIE2AnmPosition;
    @BindView(R.id.TIE2AnmVacant)
    public TextView TIE2AnmVacant;
    @BindView(R.id.TIEEcAnmSactioned)
    public TextInputEditText TIEEcAnmSactioned;
    @BindView(R.id.TIEEcAnmPosition)
    public TextInputEditText TIEEcAnmPosition;
    @BindView(R.id.TIEEcAnmVacant)
    public TextView TIEEcAnmVacant;
    @BindView(R.id.TIEMlhpSactioned)
    public TextInputEditText TIEMlhpSactioned;
    @BindView(R.id.TIEMlhpPosition)
    public TextInputEditText TIEMlhpPosition;
    @BindView(R.id.TIEMlhpVacant)
    public TextView TIEMlhpVacant;
    @BindView(R.id.TIEMhwSactioned)
    public TextInputEditText TIEMhwSactioned;
    @BindView(R.id.TIEMhwPosition)
    public TextInputEditText TIEMhwPosition;
    @BindView(R.id.TIEMhwVacant)
    public TextView TIEMhwVacant;
    /**
     * The toilet, water and electricity answers are each sent as "1", "0" or "", and are the last
     * three things Validate checks.
     */
    @BindView(R.id.RGToilet)
    public RadioGroup RGToilet;
    @BindView(R.id.RBToiletYes)
    public RadioButton RBToiletYes;
    @BindView(R.id.RBToiletNo)
    public RadioButton RBToiletNo;
    @BindView(R.id.RGWaterFacility)
    public RadioGroup RGWaterFacility;
    @BindView(R.id.RBWaterFacilityYes)
    public RadioButton RBWaterFacilityYes;
    @BindView(R.id.RBWaterFacilityNo)
    public RadioButton RBWaterFacilityNo;
    @BindView(R.id.RGElectricityConnection)
    public RadioGroup RGElectricityConnection;
    @BindView(R.id.RBElectricityConnectionYes)
    public RadioButton RBElectricityConnectionYes;
    @BindView(R.id.RBElectricityConnectionNo)
    public RadioButton RBElectricityConnectionNo;
    @BindView(R.id.BtnSubmit)
    public Button BtnSubmit;
    /**
     * These sections are shown and hidden by the building-type checkboxes, the own/private group
     * and the building status picker. LL_ShowHide holds the questions only asked for a real sub
     * center, and stays hidden until one is picked that is not the PHC building.
     */
    @BindView(R.id.LLHead)
    public LinearLayout LLHead;
    @BindView(R.id.LL_ShowHide)
    public LinearLayout LL_ShowHide;
    @BindView(R.id.LLGPMandal)
    public LinearLayout LLGPMandal;
    @BindView(R.id.LLSiteDetails)
    public LinearLayout LLSiteDetails;
    /**
     * These two labels belong to RGProposal and RGAnmQuarter. Every visibility change in this
     * class moves each label together with its group.
     */
    @BindView(R.id.TvProposal)
    public TextView TvProposal;
    @BindView(R.id.TvAnmQuarter)
    public TextView TvAnmQuarter;

    public LocationRequest locationRequest;
    public IntentFilter mIntentFilter;
    public String image_name = "", video_name = "", mrtag = "", accuracy = "", latitude = "", longitude = "", UID = "";
    public static final int CAMERA_PICTURE = 100;

    public final String[] perms = {
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    public ArrayList<SelectAdapterBean> select_array = new ArrayList<>();
    /**
     * Picker sources, each passed to SelectOption by onViewClicked. The server-backed lists are
     * cleared and refilled by GetDATA when a non-empty reply of the matching type arrives. The
     * building status, site status and PHC lists are built locally by AddBuildingSiteStatus. In
     * every list, the bean's name is what the dialog shows and its code is what gets stored.
     */
    public ArrayList<SelectAdapterBean> secretariat_array = new ArrayList<>();
    public ArrayList<SelectAdapterBean> village_array = new ArrayList<>();
    public ArrayList<SelectAdapterBean> category_array = new ArrayList<>();
    public ArrayList<SelectAdapterBean> ownbuildstatus_array = new ArrayList<>();
    public ArrayList<SelectAdapterBean> sitestatus_array = new ArrayList<>();
    public ArrayList<SelectAdapterBean> phc_array = new ArrayList<>();
    public ArrayList<SelectAdapterBean> subcenter_array = new ArrayList<>();

    /**
     * Codes chosen in the pickers, each "" until picked. Choosing a higher level clears the levels
     * below it: PHC clears sub center, secretariat and village; sub center clears secretariat and
     * village; secretariat clears village. Phc_Selected stays "" until a sub center is picked, and
     * Validate refuses to submit while it is empty.
     */
    public String sec_code = "", gp_village = "", category = "", sitestatus = "", ownstatus = "", phc_code = "", Phc_Selected = "", subcenter_code = "";

    /**
     * Order matters here. The layout must be set before ButterKnife can bind its views, and
     * InitVIews uses those bound views, so it runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, which is why both flag changes come first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.app_color));
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        InitVIews();
    }

    /**
     * Builds the three picker lists that need no server call. Each list is cleared first, so
     * calling this again replaces the entries instead of doubling them. The building codes "good",
     * "repair" and "dilapidated" are the exact strings that the ownstatus branch of SelectOption
     * and the checks in Validate compare against.
     */
    private void AddBuildingSiteStatus() {
        ownbuildstatus_array.clear();
        sitestatus_array.clear();
        phc_array.clear();

        SelectAdapterBean select_good = new SelectAdapterBean();
        select_good.setObj_name("Good");
        select_good.setObj_code("good");

        SelectAdapterBean select_repair = new SelectAdapterBean();
        select_repair.setObj_name("Repair");
        select_repair.setObj_code("repair");

        SelectAdapterBean select_dilapated = new SelectAdapterBean();
        select_dilapated.setObj_name("Dilapidated");
        select_dilapated.setObj_code("dilapidated");

        ownbuildstatus_array.add(select_good);
        ownbuildstatus_array.add(select_repair);
        ownbuildstatus_array.add(select_dilapated);

        // Site codes are the strings "1" and "0", which the sitestatus branch of SelectOption and
        // Validate compare against.
        SelectAdapterBean select_available = new SelectAdapterBean();
        select_available.setObj_name("Site available");
        select_available.setObj_code("1");

        SelectAdapterBean select_not_available = new SelectAdapterBean();
        select_not_available.setObj_name("Site not available");
        select_not_available.setObj_code("0");

        sitestatus_array.add(select_available);
        sitestatus_array.add(select_not_available);


        // The PHC picker offers a single entry: the logged-in user's own PHC from the session.
        // Picking it sets phc_code to the same code that Validate also sends separately as
        // phc_code.
        SelectAdapterBean select_phc = new SelectAdapterBean();
        select_phc.setObj_name(sessionManager.getStrVal(Helper.Vhc_PhcName));
        select_phc.setObj_code(sessionManager.getStrVal(Helper.Vhc_PhcCode));

        phc_array.add(select_phc);

    }

    /**
     * Opens a dialog listing select_array_ and waits for a tap. TvSelectHere shows the chosen
     * name, and type decides which stored codes change. The dialog can be cancelled by back or by
     * an outside tap, which leaves everything unchanged. A server list that has not arrived yet
     * shows as an empty dialog.
     */
    private void SelectOption(ArrayList<SelectAdapterBean> select_array_, TextView TvSelectHere, String type) {
        try {
            final Dialog dialog = new Dialog(this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.selection_recyclerview);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The keep-screen-on flag is added to the activity's window, not the dialog's, so it
            // remains after the dialog closes.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.show();

            RecyclerView Rv_Selection = dialog.findViewById(R.id.Rv_Selection);

            // Runs once per tap: it closes the dialog, shows the chosen name, then updates state
            // according to type. The type strings here must match the ones onViewClicked passes. A
            // type with no branch below only changes the displayed text and the log.
            SelectionAdapter adapter = new SelectionAdapter(select_array_, "BasicInfo", BasicInfo.this, new CLickCallBack() {
                @Override
                public void onClick(SelectAdapterBean selectAdapterBean) {
                    dialog.dismiss();
                    TvSelectHere.setText(selectAdapterBean.getObj_name());

                    // A new PHC invalidates every choice below it, so the sub center, secretariat
                    // and village texts and codes are all reset. The sub center list itself is not
                    // reloaded; it came from the session PHC at startup.
                    if (type.equalsIgnoreCase("phc")) {
                        phc_code = selectAdapterBean.getObj_code();
                        TvSubCenter.setText("");
                        TvSecretariat.setText("");
                        TvGPMandal.setText("");
                        subcenter_code = "";
                        sec_code = "";
                        gp_village = "";
                    } else if (type.equalsIgnoreCase("subcenter")) {
                        // Only the first three characters decide the case. For example, a name
                        // "PHC Building" gives "PHC", which matches "phc" ignoring case, so
                        // Phc_Selected becomes "1". A name "Sub Centre A" gives "Sub", so it
                        // becomes "0" and the sub-center questions appear.
                        String name = selectAdapterBean.getObj_name();
                        String result_name = name.substring(0, 3);

                        // names starting with "phc" are the PHC building itself, not a sub center
                        if (result_name.equalsIgnoreCase("phc")) {
                            Phc_Selected = "1";
                            LL_ShowHide.setVisibility(View.GONE);
                        } else {
                            Phc_Selected = "0";
                            LL_ShowHide.setVisibility(View.VISIBLE);
                        }


                        // Changing the sub center drops the secretariat and village, which must be
                        // picked again before Validate accepts the form.
                        subcenter_code = selectAdapterBean.getObj_code();
                        TvSecretariat.setText("");
                        TvGPMandal.setText("");
                        sec_code = "";
                        gp_village = "";
                    } else if (type.equalsIgnoreCase("sec")) {
                        // Picking a secretariat clears the village and requests that secretariat's
                        // villages. village_array is replaced only when a non-empty reply arrives;
                        // until then the village picker still lists whatever was loaded last.
                        sec_code = selectAdapterBean.getObj_code();
                        TvGPMandal.setText("");
                        gp_village = "";
                        if (Helper.isNetworkAvailable(getApplicationContext())) {
                            Map<String, String> params = new LinkedHashMap<>();
                            params.put("getVillages", "true");
                            params.put("secretariat", selectAdapterBean.getObj_code());
                            GetDATA("village", params, "show");
                        } else {
                            Helper.showToast(getApplicationContext(), "need internet connection");
                        }
                    } else if (type.equalsIgnoreCase("gp_village")) {
                        gp_village = selectAdapterBean.getObj_code();
                    } else if (type.equalsIgnoreCase("ownstatus")) {
                        ownstatus = selectAdapterBean.getObj_code();

                        // Good condition: the ANM quarters question appears with no answer, and
                        // the proposal question is hidden and unanswered. Clearing both radio
                        // groups keeps an answer given under an earlier status from being
                        // submitted.
                        if (ownstatus.equalsIgnoreCase("good")) {
                            TvAnmQuarter.setVisibility(View.VISIBLE);
                            RGAnmQuarter.setVisibility(View.VISIBLE);
                            RGAnmQuarterYes.setChecked(false);
                            RGAnmQuarterNo.setChecked(false);
                            RGProposal.setVisibility(View.GONE);
                            TvProposal.setVisibility(View.GONE);
                            RBPSubmitted.setChecked(false);
                            RBPNotSubmitted.setChecked(false);
                        } else if (ownstatus.equalsIgnoreCase("repair")) {
                            TvAnmQuarter.setVisibility(View.GONE);
                            RGAnmQuarter.setVisibility(View.GONE);
                            RGAnmQuarterYes.setChecked(false);
                            RGAnmQuarterNo.setChecked(false);
                            RGProposal.setVisibility(View.VISIBLE);
                            TvProposal.setVisibility(View.VISIBLE);
                            TvProposal.setHint("Repair/Anm quarters proposal submitted or not *");
                            LLSiteDetails.setVisibility(View.GONE);
                            RBPSubmitted.setChecked(false);
                            RBPNotSubmitted.setChecked(false);
                        } else if (ownstatus.equalsIgnoreCase("dilapidated")) {
                            TvAnmQuarter.setVisibility(View.GONE);
                            RGAnmQuarter.setVisibility(View.GONE);
                            RGAnmQuarterYes.setChecked(false);
                            RGAnmQuarterNo.setChecked(false);
                            RGProposal.setVisibility(View.GONE);
                            TvProposal.setVisibility(View.GONE);
                            LLSiteDetails.setVisibility(View.VISIBLE);
                            RBPSubmitted.setChecked(false);
                            RBPNotSubmitted.setChecked(false);
                            TvSiteAvailability.setVisibility(View.GONE);
                            EtExtent.setVisibility(View.VISIBLE);
                        }
                    } else if (type.equalsIgnoreCase("sitestatus")) {
                        // The extent is emptied on every site choice, so a value typed for an
                        // available site cannot travel with a later "not available" answer. Only
                        // "1" shows the field, and only then does Validate require it.
                        sitestatus = selectAdapterBean.getObj_code();
                        EtExtent.setText("");
                        if (sitestatus.equalsIgnoreCase("1")) {
                            EtExtent.setVisibility(View.VISIBLE);
                        } else {
                            EtExtent.setVisibility(View.GONE);
                        }

                    }

                    Helper.log("selected " + selectAdapterBean);
                }
            });

            Rv_Selection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            Rv_Selection.setAdapter(adapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends params to UrlBase.BASE_URL and handles the reply according to type. The type strings
     * here ("secr", "subcenter", "category", "village", "submit") are separate from the picker
     * types used in SelectOption. call is passed through unchanged: callers use "show" and "no".
     * Replies arrive later, so the two startup requests may finish in either order, and each one
     * touches only its own list.
     */
    private void GetDATA(String type, Map<String, String> params, String call) {
        if (Helper.isNetworkAvailable(BasicInfo.this)) {
            AuthKey.VolleyCallBack(new VolleyCallback() {
                @Override
                public ListenableWorker.Result onSuccess(JSONObject response) {
                    Helper.log(type + " : " + response);
                    try {
                        Helper.log(String.valueOf(response));
                        // Every reply must carry a "data" array. If it is missing, a JSONException
                        // is thrown, printed by the catch below, and no list or dialog changes.
                        JSONArray array = response.getJSONArray("data");

                        // An empty array touches no list and shows the toast instead. For a
                        // submit, this means no success dialog, and the form stays open.
                        if (array.length() > 0) {
                            if (type.equalsIgnoreCase("secr")) {
                                secretariat_array.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    // getString throws if an entry lacks a field. Because the list
                                    // was already cleared, the loop then stops with only the
                                    // entries read before the bad one.
                                    JSONObject object = array.getJSONObject(i);
                                    SelectAdapterBean secretariat = new SelectAdapterBean();
                                    secretariat.setObj_name(object.getString("sec_name"));
                                    secretariat.setObj_code(object.getString("sec_code"));
                                    secretariat_array.add(secretariat);
                                }
                            } else if (type.equalsIgnoreCase("subcenter")) {
                                subcenter_array.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    SelectAdapterBean subcenter = new SelectAdapterBean();
                                    subcenter.setObj_name(object.getString("subcenter_name"));
                                    subcenter.setObj_code(object.getString("subcenter_code"));
                                    subcenter_array.add(subcenter);
                                }
                            } else if (type.equalsIgnoreCase("category")) {
                                category_array.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    SelectAdapterBean category_ = new SelectAdapterBean();
                                    category_.setObj_name(object.getString("name"));
                                    // Category beans take their code from the "type" field, not
                                    // from a "code" field as the other lists do.
                                    category_.setObj_code(object.getString("type"));
                                    category_array.add(category_);
                                }
                            } else if (type.equalsIgnoreCase("village")) {
                                village_array.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    SelectAdapterBean village = new SelectAdapterBean();
                                    village.setObj_name(object.getString("gp_name"));
                                    village.setObj_code(object.getString("gp_code"));
                                    village_array.add(village);
                                }
                            } else if (type.equalsIgnoreCase("submit")) {
                                ShowSuccessDialog();
                            }
                        } else {
                            Helper.showToast(getApplicationContext(), "data is empty, login failed");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                // Both handlers show the reply text as a toast and leave every list and field
                // unchanged, so the user can retry.
                @Override
                public void onError(String response) {
                    Helper.showToast(getApplicationContext(), response);
                }

                @Override
                public void onException(String response) {
                    Helper.showToast(getApplicationContext(), response);
                }

                @Override
                public void onFailure(JSONObject jsonObject) {
                    try {
                        Helper.showToast(getApplicationContext(), jsonObject.getString("error"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, UrlBase.BASE_URL, params, BasicInfo.this, call);
        } else {
            // When offline, nothing is sent and nothing is retried; the lists keep whatever they
            // held before.
            Helper.showToast(getApplicationContext(), "Need internet connection");
        }
    }

    /**
     * Sets up the form once per activity. It sets the starting visibility, fills the local lists,
     * requests the server lists, and attaches every listener. The sub-center-only questions and
     * the site details start hidden, and the village row starts visible.
     */
    private void InitVIews() {
        sessionManager = new SessionManager(BasicInfo.this);

        LL_ShowHide.setVisibility(View.GONE);
        LLGPMandal.setVisibility(View.VISIBLE);
        LLSiteDetails.setVisibility(View.GONE);

        TvUserName.setText(sessionManager.getStrVal(Helper.Vhc_Username));

        // This must follow the session creation above, because the PHC entry is read from the
        // session.
        AddBuildingSiteStatus();

        // Both requests use the session's PHC code. Secretariats are requested with flag "0", sent
        // as given. Neither request runs without a network, so the pickers stay empty until the
        // activity is opened again online.
        if (Helper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("getSecretariats", "true");
            params.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
            params.put("flag", "0");
            GetDATA("secr", params, "show");

            Map<String, String> params_sub = new LinkedHashMap<>();
            params_sub.put("getSubCenters", "true");
            params_sub.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
            GetDATA("subcenter", params_sub, "no");
        } else {
            Helper.showToast(getApplicationContext(), "need internet connection");
        }

        // Own shows the building status picker with its text and code cleared. Private shows the site
        // details instead. Any other id, such as -1 when the group is cleared, returns before the
        // shared reset below.
        RGOwnPrivate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.RBOwn:
                        TvOwnBuildStatus.setText("");
                        ownstatus = "";
                        TvOwnBuildStatus.setVisibility(View.VISIBLE);
                        LLSiteDetails.setVisibility(View.GONE);
                        break;
                    case R.id.RBPrivate:
                        LLSiteDetails.setVisibility(View.VISIBLE);
                        TvOwnBuildStatus.setVisibility(View.GONE);
                        // Private shows the site availability picker, which the dilapidated own
                        // branch of SelectOption hides.
                        TvSiteAvailability.setVisibility(View.VISIBLE);
                        break;
                    default:
                        return;
                }
                // Follow-up questions from either branch are hidden and the site status and extent
                // cleared, so a switch between own and private starts those questions fresh.
                TvAnmQuarter.setVisibility(View.GONE);
                RGAnmQuarter.setVisibility(View.GONE);
                TvProposal.setVisibility(View.GONE);
                RGProposal.setVisibility(View.GONE);

                TvSiteAvailability.setText("");
                sitestatus = "";
                EtExtent.setText("");
                EtExtent.setVisibility(View.GONE);

            }
        });

        RGToilet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    int sanctioed = Integer.parseInt(TIEMhwSactioned.getText().toString().trim());
                    int positioned = Integer.parseInt(TIEMhwPosition.getText().toString().trim());
                    int vacant = sanctioed - positioned;
                    TIEMhwVacant.setText(String.valueOf(vacant));
                } catch (Exception e) {
                }
            }
        });

        // Yes hides and clears the proposal question. No shows it with the quarters wording and
        // hides the site details. Validate asks for a proposal answer only when the building is
        // own, good, and the answer here is No. Any other id, such as -1 when the group is
        // cleared, matches no case and changes nothing.
        RGAnmQuarter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    switch (i) {
                        case R.id.RGAnmQuarterYes:
                            RGProposal.setVisibility(View.GONE);
                            TvProposal.setVisibility(View.GONE);
                            RBPSubmitted.setChecked(false);
                            RBPNotSubmitted.setChecked(false);
                            break;
                        case R.id.RGAnmQuarterNo:
                            RGProposal.setVisibility(View.VISIBLE);
                            TvProposal.setVisibility(View.VISIBLE);
                            // The hint differs from the repair case because TvProposal is shared
                            // by both questions.
                            TvProposal.setHint("Anm quarters proposal submitted or not *");
                            LLSiteDetails.setVisibility(View.GONE);
                            RBPSubmitted.setChecked(false);
                            RBPNotSubmitted.setChecked(false);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Keeps the regular ANM position count no larger than the sanctioned count. It runs on
        // edits to the position field only, so editing the sanctioned count alone leaves the
        // vacancy as it was. With sanctioned 5, typing "1" then "12" first shows vacancy 4. At
        // "12", 5 < 12, so the position and vacancy are cleared and a toast is shown.
        TextWatcher anm1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must be non-empty before parsing. An empty sanctioned count skips
                // the update. Equal counts are allowed and give a vacancy of 0.
                if (editable.toString().length() > 0 && TIERAnmSactioned.getText().toString().trim().length() > 0) {
                    int sanctined = Integer.parseInt(TIERAnmSactioned.getText().toString().trim());
                    int positioned = Integer.parseInt(TIERAnmPosition.getText().toString().trim());
                    if (sanctined >= positioned) {
                        int vacants = sanctined - positioned;
                        TIERAnmVacant.setText(String.valueOf(vacants));
                    } else {
                        // Clearing the position fires this watcher again with empty text, and the
                        // length check above stops it there, so it does not loop.
                        TIERAnmPosition.setText("");
                        TIERAnmVacant.setText("");
                        Helper.showToast(getApplicationContext(), "In position count cannot be greater than sanctioned count");
                    }
                }
            }
        };
        TIERAnmPosition.addTextChangedListener(anm1);

        // Same rule as the regular ANM watcher, applied to the EC ANM sanctioned and position
        // pair.
        TextWatcher anm2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0 && TIEEcAnmSactioned.getText().toString().trim().length() > 0) {
                    int sanctined = Integer.parseInt(TIEEcAnmSactioned.getText().toString().trim());
                    int positioned = Integer.parseInt(TIEEcAnmPosition.getText().toString().trim());
                    if (sanctined >= positioned) {
                        int vacants = sanctined - positioned;
                        TIEEcAnmVacant.setText(String.valueOf(vacants));
                    } else {
                        TIEEcAnmPosition.setText("");
                        TIEEcAnmVacant.setText("");
                        Helper.showToast(getApplicationContext(), "In position count cannot be greater than sanctioned count");
                    }
                }
            }
        };
        TIEEcAnmPosition.addTextChangedListener(anm2);

        // Same rule, applied to the pair TIE2AnmSactioned and TIE2AnmPosition.
        TextWatcher anm3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0 && TIE2AnmSactioned.getText().toString().trim().length() > 0) {
                    int sanctined = Integer.parseInt(TIE2AnmSactioned.getText().toString().trim());
                    int positioned = Integer.parseInt(TIE2AnmPosition.getText().toString().trim());
                    if (sanctined >= positioned) {
                        int vacants = sanctined - positioned;
                        TIE2AnmVacant.setText(String.valueOf(vacants));
                    } else {
                        TIE2AnmPosition.setText("");
                        TIE2AnmVacant.setText("");
                        Helper.showToast(getApplicationContext(), "In position count cannot be greater than sanctioned count");
                    }
                }
            }
        };
        TIE2AnmPosition.addTextChangedListener(anm3);

        // Same rule, applied to the MLHP sanctioned and position pair.
        TextWatcher mlhp = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0 && TIEMlhpSactioned.getText().toString().trim().length() > 0) {
                    int sanctined = Integer.parseInt(TIEMlhpSactioned.getText().toString().trim());
                    int positioned = Integer.parseInt(TIEMlhpPosition.getText().toString().trim());
                    if (sanctined >= positioned) {
                        int vacants = sanctined - positioned;
                        TIEMlhpVacant.setText(String.valueOf(vacants));
                    } else {
                        TIEMlhpPosition.setText("");
                        TIEMlhpVacant.setText("");
                        Helper.showToast(getApplicationContext(), "In position count cannot be greater than sanctioned count");
                    }
                }
            }
        };
        TIEMlhpPosition.addTextChangedListener(mlhp);

        // Same rule, applied to the MHW sanctioned and position pair.
        TextWatcher mhw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0 && TIEMhwSactioned.getText().toString().trim().length() > 0) {
                    int sanctined = Integer.parseInt(TIEMhwSactioned.getText().toString().trim());
                    int positioned = Integer.parseInt(TIEMhwPosition.getText().toString().trim());
                    if (sanctined >= positioned) {
                        int vacants = sanctined - positioned;
                        TIEMhwVacant.setText(String.valueOf(vacants));
                    } else {
                        TIEMhwPosition.setText("");
                        TIEMhwVacant.setText("");
                        Helper.showToast(getApplicationContext(), "In position count cannot be greater than sanctioned count");
                    }
                }
            }
        };
        TIEMhwPosition.addTextChangedListener(mhw);

        // Checking CBNo unchecks the other three boxes, and their own listeners then react only to
        // being checked, so they do nothing here. Unchecking CBNo changes nothing; the layout
        // stays until another box is checked.
        CBNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CBPhc.setChecked(false);
                    CBSubCenter.setChecked(false);
                    CBUhc.setChecked(false);
                    LLGPMandal.setVisibility(View.GONE);
                    LLHead.setVisibility(View.GONE);
                    // Without a building type only the site details remain, so the village and
                    // head rows are hidden and the site text and extent start empty.
                    LLSiteDetails.setVisibility(View.VISIBLE);

                    TvSiteAvailability.setText("");
                    EtExtent.setText("");

                }
            }
        });

        // Checking the PHC box unchecks CBNo and restores the village and head rows. It hides the
        // site details and clears the village text.
        CBPhc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CBNo.setChecked(false);
                    CBPhc.setChecked(true);
                    LLGPMandal.setVisibility(View.VISIBLE);
                    LLHead.setVisibility(View.VISIBLE);
                    LLSiteDetails.setVisibility(View.GONE);
                    TvGPMandal.setText("");
                    // Both own/private buttons are unchecked and the building status picker is
                    // hidden, so the own/private question starts over for the new building type.
                    RBOwn.setChecked(false);
                    RBPrivate.setChecked(false);
                    TvOwnBuildStatus.setVisibility(View.GONE);
                }
            }
        });

        // Same handling as CBPhc, for the UHC checkbox.
        CBUhc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CBUhc.setChecked(true);
                    CBNo.setChecked(false);
                    LLGPMandal.setVisibility(View.VISIBLE);
                    LLHead.setVisibility(View.VISIBLE);
                    LLSiteDetails.setVisibility(View.GONE);
                    TvGPMandal.setText("");
                    RBOwn.setChecked(false);
                    RBPrivate.setChecked(false);
                    TvOwnBuildStatus.setVisibility(View.GONE);
                }
            }
        });

        // Same handling as CBPhc, for the sub center checkbox.
        CBSubCenter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CBNo.setChecked(false);
                    CBSubCenter.setChecked(true);
                    LLGPMandal.setVisibility(View.VISIBLE);
                    LLHead.setVisibility(View.VISIBLE);
                    LLSiteDetails.setVisibility(View.GONE);
                    TvGPMandal.setText("");
                    RBOwn.setChecked(false);
                    RBPrivate.setChecked(false);
                    TvOwnBuildStatus.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Each picker maps to its list, its display view and a type string that SelectOption branches
     * on. A new picker needs its id in this annotation, a case here, and a branch in SelectOption
     * if it stores a code.
     */
    @OnClick({R.id.TvCategory, R.id.TvSubCenter, R.id.TvSecretariat, R.id.TvGPMandal, R.id.TvOwnBuildStatus, R.id.TvSiteAvailability, R.id.TvPhc, R.id.ImgLogout, R.id.BtnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgLogout:
                ShowLogout();
                break;
            case R.id.TvCategory:
                SelectOption(category_array, TvCategory, "category");
                break;
            case R.id.TvSubCenter:
                SelectOption(subcenter_array, TvSubCenter, "subcenter");
                break;
            case R.id.TvSecretariat:
                SelectOption(secretariat_array, TvSecretariat, "sec");
                break;
            case R.id.TvPhc:
                SelectOption(phc_array, TvPhc, "phc");
                break;
            case R.id.TvGPMandal:
                SelectOption(village_array, TvGPMandal, "gp_village");
                break;
            case R.id.TvOwnBuildStatus:
                SelectOption(ownbuildstatus_array, TvOwnBuildStatus, "ownstatus");
                break;
            case R.id.TvSiteAvailability:
                SelectOption(sitestatus_array, TvSiteAvailability, "sitestatus");
                break;
            // Nothing is sent unless Validate finds every answer required for the current case.
            case R.id.BtnSubmit:
                Validate();
                break;
        }
    }

    /**
     * Reads every widget into local strings, then branches on Phc_Selected: empty asks for a
     * choice, "1" checks only the location, and "0" runs the full chain. In each chain the first
     * failing check shows a toast and returns, so the user fixes one missing answer at a time, in
     * the order listed.
     */
    private void Validate() {
        try {
            String head_yes_no = "", own_private = "", anm_quarters = "", check_no = "", check_phc = "", check_uhc = "", check_subcenter = "", anm_proposal = "", regularanm_sanctioned = ""
                    , regularanm_positioned = "", twoanm_sanctioned = "", twoanm_positioned = "", ecanm_sanctioned = "", ecanm_positioned = "", mhlp_sanctioned = ""
                    , mhlp_positioned = "", mhw_sanctioned = "", mhw_positioned = "", toilets = "", water = "", electricity = "", extent = "";

            // Checkboxes always yield "1" or "0". Radio pairs below yield "" when neither button
            // is checked, and the checks rely on that.
            check_no = CBNo.isChecked() ? "1" : "0";
            check_phc = CBPhc.isChecked() ? "1" : "0";
            check_uhc = CBUhc.isChecked() ? "1" : "0";
            check_subcenter = CBSubCenter.isChecked() ? "1" : "0";

            if (RBOwn.isChecked()) {
                own_private = "1";
            } else if (RBPrivate.isChecked()) {
                own_private = "0";
                ownstatus = "";
            }

            // Yes gives "1", No gives "0", and no answer gives "". The same mapping is used for
            // the other radio pairs below.
            anm_quarters = RGAnmQuarterYes.isChecked() ? "1" : RGAnmQuarterNo.isChecked() ? "0" : "";

            anm_proposal = RBPSubmitted.isChecked() ? "1" : RBPNotSubmitted.isChecked() ? "0" : "";
            toilets = RBToiletYes.isChecked() ? "1" : RBToiletNo.isChecked() ? "0" : "";
            water = RBWaterFacilityYes.isChecked() ? "1" : RBWaterFacilityNo.isChecked() ? "0" : "";
            electricity = RBElectricityConnectionYes.isChecked() ? "1" : RBElectricityConnectionNo.isChecked() ? "0" : "";
            head_yes_no = RBHeadYes.isChecked() ? "1" : RBHeadNo.isChecked() ? "0" : "";
            extent = EtExtent.getText().toString().trim();
            regularanm_sanctioned = TIERAnmSactioned.getText().toString().trim();
            regularanm_positioned = TIERAnmPosition.getText().toString().trim();
            twoanm_sanctioned = TIE2AnmSactioned.getText().toString().trim();
            twoanm_positioned = TIE2AnmPosition.getText().toString().trim();
            ecanm_sanctioned = TIEEcAnmSactioned.getText().toString().trim();
            ecanm_positioned = TIEEcAnmPosition.getText().toString().trim();
            mhlp_sanctioned = TIEMlhpSactioned.getText().toString().trim();
            mhlp_positioned = TIEMlhpPosition.getText().toString().trim();
            mhw_sanctioned = TIEMhwSactioned.getText().toString().trim();
            mhw_positioned = TIEMhwPosition.getText().toString().trim();

            if (Phc_Selected.equalsIgnoreCase("") || Phc_Selected.isEmpty()) {
                Helper.showToast(getApplicationContext(), "Please select Phc or subcenter");
                return;
            } else if (Phc_Selected.equalsIgnoreCase("1")) {
                // For the PHC building itself only the secretariat and village are required,
                // because its other questions were hidden when it was picked.
                if (sec_code.equalsIgnoreCase("") || sec_code.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please select secretariat");
                    return;
                } else if (gp_village.isEmpty() || gp_village.equalsIgnoreCase("")) {
                    Helper.showToast(getApplicationContext(), "Please select gp or village");
                    return;
                }

                // the PHC itself has no building details, so those fields are sent empty
                if (Helper.isNetworkAvailable(getApplicationContext())) {
                    Map<String, String> params = new LinkedHashMap<>();
                    // This request and the full submission below send the same keys in the same
                    // order, so the server receives every key in both cases.
                    params.put("submitVhc", "true");
                    params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                    // "phc" is the code from the PHC picker, which is "" if that picker was never
                    // used. "phc_code" always comes from the session.
                    params.put("phc", phc_code);
                    params.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
                    params.put("subcenter", subcenter_code);
                    params.put("secretariat", sec_code);
                    params.put("category", category);
                    params.put("gp_village", gp_village);
                    params.put("head_yes_no", "");
                    params.put("own_private", "");
                    params.put("ownbuildingstatus", "");
                    params.put("sitestatus", "");
                    params.put("extent", "");
                    params.put("anm_quarters", "");
                    params.put("check_no", "");
                    params.put("check_phc", "");
                    params.put("check_uhc", "");
                    params.put("check_subcenter", "");
                    params.put("anm_proposal", "");
                    params.put("regularanm_sanctioned", "");
                    params.put("regularanm_positioned", "");
                    params.put("twoanm_sanctioned", "");
                    params.put("twoanm_positioned", "");
                    params.put("ecanm_sanctioned", "");
                    params.put("ecanm_positioned", "");
                    params.put("ecanm_positioned", "");
                    params.put("mhlp_sanctioned", "");
                    params.put("mhlp_positioned", "");
                    params.put("mhw_sanctioned", "");
                    params.put("mhw_positioned", "");
                    params.put("toilets", "");
                    params.put("water", "");
                    params.put("electricity", "");
                    Helper.log("params submit : " + params);
                    GetDATA("submit", params, "show");
                } else {
                    Helper.showToast(getApplicationContext(), "need internet connection");
                }

            } else if (Phc_Selected.equalsIgnoreCase("0")) {
                if (subcenter_code.equalsIgnoreCase("") || subcenter_code.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please select building type");
                    return;
                } else if (sec_code.equalsIgnoreCase("") || sec_code.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please select secretariat");
                    return;
                } else if (gp_village.isEmpty() || gp_village.equalsIgnoreCase("")) {
                    Helper.showToast(getApplicationContext(), "Please select gp or village");
                    return;
                } else if (own_private.isEmpty() || own_private.equalsIgnoreCase("")) {
                    Helper.showToast(getApplicationContext(), "Please select own or private");
                    return;
                } else if (own_private.equalsIgnoreCase("1") && (ownstatus.equalsIgnoreCase("") || ownstatus.isEmpty())) {
                    Helper.showToast(getApplicationContext(), "Please select own building status");
                    return;
                } else if (own_private.equalsIgnoreCase("1") && ownstatus.equalsIgnoreCase("good") && anm_quarters.equalsIgnoreCase("")) {
                    Helper.showToast(getApplicationContext(), "Please select anm quater available or not");
                    return;
                } else if (own_private.equalsIgnoreCase("1") && ownstatus.equalsIgnoreCase("good") && anm_quarters.equalsIgnoreCase("0") && anm_proposal.equalsIgnoreCase("")) {
                    Helper.showToast(getApplicationContext(), "Please select anm proposal submitted or not");
                    return;
                } else if (own_private.equalsIgnoreCase("1") && ownstatus.equalsIgnoreCase("dilapidated") && extent.equalsIgnoreCase("")) {
                    Helper.showToast(getApplicationContext(), "Please enter extent in square yards");
                    return;
                } else if (own_private.equalsIgnoreCase("0") && (sitestatus.equalsIgnoreCase("") || sitestatus.isEmpty())) {
                    Helper.showToast(getApplicationContext(), "Please select site status");
                    return;
                } else if (own_private.equalsIgnoreCase("0") && sitestatus.equalsIgnoreCase("1") && (extent.equalsIgnoreCase("") || extent.isEmpty())) {
                    Helper.showToast(getApplicationContext(), "Please enter extent in square yards");
                    return;
                } else if (regularanm_sanctioned.equalsIgnoreCase("") || regularanm_sanctioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter regular anm sanctioned number");
                    return;
                } else if (regularanm_positioned.equalsIgnoreCase("") || regularanm_positioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter regular anm positioned number");
                    return;
                } else if (twoanm_sanctioned.equalsIgnoreCase("") || twoanm_sanctioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter 2nd anm sanctioned number");
                    return;
                } else if (twoanm_positioned.equalsIgnoreCase("") || twoanm_positioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter 2nd anm positioned number");
                    return;
                } else if (ecanm_sanctioned.equalsIgnoreCase("") || ecanm_sanctioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter ec anm sanctioned number");
                    return;
                } else if (ecanm_positioned.equalsIgnoreCase("") || ecanm_positioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter ec anm positioned number");
                    return;
                } else if (mhlp_sanctioned.equalsIgnoreCase("") || mhlp_sanctioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter mhlp sanctioned number");
                    return;
                } else if (mhlp_positioned.equalsIgnoreCase("") || mhlp_positioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter mhlp positioned number");
                    return;
                } else if (mhw_sanctioned.equalsIgnoreCase("") || mhw_sanctioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter mhw sanctioned number");
                    return;
                } else if (mhw_positioned.equalsIgnoreCase("") || mhw_positioned.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please enter mhw positioned number");
                    return;
                } else if (toilets.equalsIgnoreCase("") || toilets.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please select toilets availability");
                    return;
                } else if (water.equalsIgnoreCase("") || water.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please select water facility available or not");
                    return;
                } else if (electricity.equalsIgnoreCase("") || electricity.isEmpty()) {
                    Helper.showToast(getApplicationContext(), "Please select electricity available or not");
                    return;
                } else {
                    // Everything is sent as the strings collected above. GetDATA shows the success
                    // dialog when the reply carries a non-empty data array.
                    if (Helper.isNetworkAvailable(getApplicationContext())) {
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("submitVhc", "true");
                        params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                        params.put("phc", phc_code);
                        params.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
                        params.put("subcenter", subcenter_code);
                        params.put("secretariat", sec_code);
                        params.put("category", category);
                        params.put("gp_village", gp_village);
                        params.put("head_yes_no", head_yes_no);
                        params.put("own_private", own_private);
                        params.put("ownbuildingstatus", ownstatus);
                        params.put("sitestatus", sitestatus);
                        params.put("extent", extent);
                        params.put("anm_quarters", anm_quarters);
                        params.put("check_no", check_no);
                        params.put("check_phc", check_phc);
                        params.put("check_uhc", check_uhc);
                        params.put("check_subcenter", check_subcenter);
                        params.put("anm_proposal", anm_proposal);
                        params.put("regularanm_sanctioned", regularanm_sanctioned);
                        params.put("regularanm_positioned", regularanm_positioned);
                        params.put("twoanm_sanctioned", twoanm_sanctioned);
                        params.put("twoanm_positioned", twoanm_positioned);
                        params.put("ecanm_sanctioned", ecanm_sanctioned);
                        params.put("ecanm_positioned", ecanm_positioned);
                        params.put("ecanm_positioned", ecanm_positioned);
                        params.put("mhlp_sanctioned", mhlp_sanctioned);
                        params.put("mhlp_positioned", mhlp_positioned);
                        params.put("mhw_sanctioned", mhw_sanctioned);
                        params.put("mhw_positioned", mhw_positioned);
                        params.put("toilets", toilets);
                        params.put("water", water);
                        params.put("electricity", electricity);
                        Helper.log("params submit : " + params);
                        GetDATA("submit", params, "show");
                    } else {
                        Helper.showToast(getApplicationContext(), "need internet connection");
                    }

                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before logging out. The dialog cannot be cancelled, so one of its two
     * buttons must be pressed.
     */
    private void ShowLogout() {
        final Dialog dialog = new Dialog(this, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.logout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();

        // The ids are used as they appear in the logout layout. findViewById on the dialog works
        // once setContentView has run.
        Button BtnLogout = dialog.findViewById(R.id.BtnLogou);
        Button BtnLogoutCancel = dialog.findViewById(R.id.BtnLogoutCancel);

        BtnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The session is cleared before LoginActivity starts. This activity finishes
                // first, so back from the login screen does not return to this form.
                sessionManager.logoutUser();
                finish();
                startActivity(new Intent(BasicInfo.this, LoginActivity.class));
            }
        });

        BtnLogoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Called from GetDATA after a submit reply with a non-empty data array. It cannot be
     * cancelled, so OK is the only way out, and OK leaves this form.
     */
    private void ShowSuccessDialog() {
        try {
            final Dialog dialog = new Dialog(this, R.style.SuccessFailureDialogTheme);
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
                    // Finishing this activity drops the submitted form, so HomeScreen starts fresh
                    // and back does not return to the filled form.
                    finish();
                    startActivity(new Intent(BasicInfo.this, HomeScreen.class));
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first press of back leaves the form for HomeScreen, whatever opened this activity.
     * Auto-repeated back events from a held key have a repeat count above 0 and are ignored.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            startActivity(new Intent(BasicInfo.this, HomeScreen.class));
        }
        return false;
    }

}
