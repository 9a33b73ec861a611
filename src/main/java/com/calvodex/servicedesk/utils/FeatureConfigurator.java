/*
 * Holds feature switches that depend on the edition, as public static booleans set once when the
 * class is initialized. Other code then reads them by name or through a JSON summary. The static
 * initializer asks ServiceDeskUtil whether the edition is MSP or SCP and, if so, whether the
 * license is MSP. It then assigns the flags for one of three cases: MSP, SCP, or neither.
 * getInstance hands out one shared instance, and its getFeaturesStatus copies a fixed subset of
 * the flags into a JSONObject under string keys, reading the static values as they stand at that
 * moment.
 */
package com.calvodex.servicedesk.utils;

import com.adventnet.servicedesk.utils.ServiceDeskUtil;

import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Every flag is public, static and non-final, so any code can read or reassign it after
 * initialization. getFeaturesStatus reads the fields directly each time, so such a reassignment
 * shows up in every JSON built afterwards. A flag that some path never assigns keeps Java's
 * default of false.
 */
public class FeatureConfigurator {

    private static final Logger LOGGER = Logger.getLogger(FeatureConfigurator.class.getName());

    /**
     * Shared instance, created lazily. It stays null until the first getInstance call, and every
     * later call returns the same object.
     */
    private static FeatureConfigurator featureConfigurator = null;

    /**
     * Both numbered flags are true only when the edition is neither MSP nor SCP, and false for
     * both MSP and SCP. Neither flag is copied into the JSON from getFeaturesStatus.
     */
    public static boolean IS_FEATURE1_ENABLED;
    public static boolean IS_FEATURE2_ENABLED;
    /**
     * True in all three editions, so the incident_template_status key is always true unless the
     * field is reassigned at runtime.
     */
    public static boolean IS_INCIDENT_STATUS_ENABLED;
    public static boolean IS_INCIDENT_COPY_ENABLED;
    public static boolean IS_CUSTOMIZE_CATALOG_LAYOUT;
    public static boolean IS_CUSTOMIZE_DESCRIPTION_HEIGHT;
    public static boolean IS_RESIZE_MULTILINE_FIELD;
    /**
     * False for MSP and SCP, true otherwise. It is exported as hide_obo_in_fafr.
     */
    public static boolean IS_HIDE_OBO_IN_FAFR;
    public static boolean IS_CHECKLIST_ENABLED;
    public static boolean IS_REQUEST_PROPS_IN_TASK_ENABLED;
    public static boolean IS_BACKUP_APPROVER_ENABLED;
    public static boolean IS_RESOURCE_MANAGEMENT_ENABLED;
    public static boolean IS_ADVANCED_ANALYTICS_ENABLED;
    public static boolean IS_TIMEELAPSED_REPORTS_ENABLED;
    public static boolean IS_REQUEST_REPORTS_ENHANCEMENT_ENABLED;
    public static boolean IS_SGT_REPORTS_ENABLED;
    public static boolean IS_SSO_ENABLED;
    /**
     * False for MSP and SCP, true otherwise. Its JSON key is the field name itself.
     */
    public static boolean IS_SITE_GROUP_BROADCAST_ENABLED;
    //Customize Assets
    public static boolean IS_SCCM_SCAN_FROM_UI_ENABLED;
    /**
     * Worked example of a three-way flag: an MSP license gives true, SCP gives false, and neither
     * gives true. The SCCM scan flag above differs: false for MSP, true for SCP and true for
     * neither.
     */
    public static boolean IS_SAML_ENABLED;
    public static boolean IS_AUTO_ASSET_STATE_CHANGE_ENABLED;
    public static boolean IS_OLA_REPORTS_ENABLED;
    public static boolean IS_CI_GLOBAL_SEARCH_ENABLED;
    public static boolean IS_GLOBAL_SEARCH_ENABLED;
    /**
     * True in all three editions.
     */
    public static boolean IS_UNKNOWN_ASSETS_SKIPPABLE;
    /**
     * One of the few flags that runs against the usual pattern. It is true for both MSP and SCP
     * but false when the edition is neither, and it is not exported to JSON.
     */
    public static boolean IS_PASSWORD_POLICY_ENABLED;

    /**
     * True in every edition and not exported to JSON.
     */
    public static boolean IS_ATTACHMENT_PROCESSING_CONFIGURABLE;
    public static boolean IS_EMAIL_PROXY_OPTION_ENABLED;        //Email proxy settings
    /**
     * False for MSP and SCP, true otherwise.
     */
    public static boolean IS_OP_TO_OD_MIGRATION_ENABLED;

    public static boolean IS_DOMAIN_DROPDOWN_CONFIGURABLE;
    /**
     * True for MSP and for neither, false only for SCP.
     */
    public static boolean IS_CMDB_V3_API_ENABLED;

    /**
     * Visibility flags for integrations. Zoho Assist and Zoom are visible for MSP and SCP but
     * hidden otherwise. Outlook Office, Microsoft Teams and Key Manager Plus are hidden for MSP
     * and SCP but shown otherwise. MS Calendar and Site24 are shown in every edition. Of these
     * seven, only Zoho Assist and Zoom have JSON keys.
     */
    public static boolean IS_ZOHO_ASSIST_VISIBLE_IN_UI;
    public static boolean IS_OUTLOOKOFFICE_VISIBLE_IN_UI;
    public static boolean IS_MSCALENDAR_VISIBLE_IN_UI;
    public static boolean IS_KEYMANAGERPLUS_VISIBLE_IN_UI;
    public static boolean IS_SITE24_VISIBLE_IN_UI;
    public static boolean IS_MICROSOFTTEAMS_VISIBLE_IN_UI;
    public static boolean IS_ZOOM_VISIBLE_IN_UI;

    /**
     * False for MSP and SCP, true otherwise. Exported as is_cookie_policy_enabled.
     */
    public static boolean IS_COOKIE_POLICY_ENABLED;

    public static boolean IS_OPMANAGER_TECHNICIAN_MENU_ENABLED;
    public static boolean IS_PASSWORDMANAGERPRO_TECHNICIAN_MENU_ENABLED;

    /**
     * True for MSP and for neither, false only for SCP.
     */
    public static boolean IS_PORTAL_USAGE_VIDEO_LINK_VISIBLE;
    public static boolean IS_EWS_SOFT_DELETE_ENABLED;
    /**
     * True only for SCP; both MSP and the neither case set it false.
     */
    public static boolean IS_WINDOWS_DOMAIN_SCAN_PRESENT_IN_GLOBAL_SETTINGS;
    /**
     * False for MSP and SCP, true otherwise, with no JSON key.
     */
    public static boolean IS_MY_ASSETS_WIDGET_ENABLED;

    /**
     * True for MSP and for neither, false for SCP. The JSON key is is_helpcard_enabled, which
     * drops the VISIBLE_IN_UI part of the field name.
     */
    public static boolean IS_HELPCARD_VISIBLE_IN_UI;
    public static boolean IS_MOBILE_PUSH_NOTIFICATION_ENABLED;
    public static boolean IS_SCANNED_XML_ENABLED;

    /**
     * This flag and the two below it (software reconcile and Redis cache) are false for MSP and
     * SCP and true otherwise. None of the three is exported.
     */
    public static boolean IS_ASSET_AUTO_SITE_ENABLED;

    public static boolean IS_SOFTWARE_RECONCILE_ENABLED;

    public static boolean IS_REDIS_CACHE_ENABLED;

    /**
     * The ADSSP, product image and software image flags share one pattern: false for MSP and SCP,
     * true otherwise.
     */
    public static boolean IS_ADSSP_INTEGRATION_ENABLED;
    public static boolean IS_PRODUCT_IMAGES_ENABLED;            //Product Image feature
    public static boolean IS_SOFTWARE_IMAGES_ENABLED;            //Software Image feature

    /**
     * True in every edition.
     */
    public static boolean IS_CRIT_COST_FIELDS_IN_CT_ENABLED;    //Cost fields in critical template

    public static boolean IS_TECH_REPLY_TEMPLATE_ENABLED;
    public static boolean IS_ACTIVE_INACTIVE_TEMPLATE_FILTER_ENABLED;
    public static boolean IS_ADD_TASKS_AFTER_APPROVAL_ENABLED;

    /**
     * Account flags differ most by edition. MSP sets only IS_ACCOUNT_CI_ADDITIONAL_ENABLED true.
     * SCP sets the other five true and CI_ADDITIONAL false. The neither case sets all six false.
     * None has a JSON key.
     */
    public static boolean IS_ACCOUNT_GLOBAL_ATTACHMENTS_ENABLED;
    public static boolean IS_ACCOUNT_INACTIVE_ENABLED;
    public static boolean IS_ACCOUNT_BULK_EDIT_ENABLED;
    public static boolean IS_ACCOUNT_ROLE_ENABLED;
    public static boolean IS_ACCOUNT_PORTAL_ADDITIONAL_ENABLED;
    public static boolean IS_ACCOUNT_CI_ADDITIONAL_ENABLED;
    /**
     * False in every branch of the initializer.
     */
    public static boolean IS_TOPICGROUPS_ENABLED;


    /**
     * Tech-assign notes and link-request extra info are true in every edition. The unified list
     * view is false for MSP and SCP and true otherwise.
     */
    public static boolean IS_TECH_ASSIGN_NOTES_ENABLED; //assign notes for technicians
    public static boolean IS_UNIFIED_REQUEST_LIST_VIEW_ENABLED; //unified view for request list view
    public static boolean IS_LINK_REQUEST_EXTRA_INFO_ENABLED; //requester info extra fields in link request

    /**
     * True for MSP and for neither, false for SCP.
     */
    public static boolean SHOW_REQUESTER_PENDING_REQUEST_COUNT; //show pending request count of the requester
    /**
     * The right panel and the customization history flags are false for MSP and SCP and true
     * otherwise. Technician personalization is true in every edition.
     */
    public static boolean WO_LAYOUT_SHOW_RIGHT_PANEL_ENABLED; //Right panel in request layout
    public static boolean WO_LAYOUT_TECH_PERSONALIZATION_ENABLED; //Technician personalization of request layout
    public static boolean WO_LAYOUT_CUSTOMIZATION_HISTORY_ENABLED; //Display history of customization settings done by technician
    /**
     * False for MSP and SCP, true otherwise, with no JSON key.
     */
    public static boolean IS_SERVLETAPI_ENABLED;
    public static boolean IS_PAGE_SCRIPT_ENABLED;//  page script
    public static boolean IS_RESOURCE_IMAGES_ENABLED;
    public static boolean IS_REQUEST_AUTO_APPROVAL_ENABLED;
    /**
     * OTP login and the SALESREP flag below are both true only for SCP.
     */
    public static boolean IS_OTP_LOGIN_ENABLED;
    public static boolean IS_SALESREP_ENABLED;
    /**
     * False in every branch, yet getFeaturesStatus adds its key only for MSP or SCP. Whenever the
     * key is present, its value is false unless reassigned at runtime.
     */
    public static boolean IS_REQUESTERS_ADVISORY_ENABLED;
    /**
     * Runs opposite to most flags: true for MSP and SCP, false otherwise. It is separate from
     * IS_SALESREP_ENABLED, which is true only for SCP.
     */
    public static boolean IS_SALES_REP_GLOBAL;
    public static boolean IS_REQUEST_WIDGETS_ENABLED;
    public static boolean IS_REQUEST_DATA_DELETION_ENABLED;
    /**
     * Worklog count is true for MSP and SCP and false otherwise. Worklog sort is the reverse.
     */
    public static boolean IS_WORKLOG_COUNT_ENABLED;
    public static boolean IS_WORKLOG_SORT_ENABLED;
    public static boolean IS_DEFAULT_WIDGET_FOR_TECH_ENABLED;
    public static boolean IS_TRASH_REQ_DELETION_TIME_LIMIT_ENABLED;
    /**
     * The recommended template flag, and the kanban view flag a few lines below, are false for MSP
     * and SCP and true otherwise.
     */
    public static boolean IS_RECOMMENDED_TEMPLATE_ENABLED;
    public static boolean IS_CANCEL_REQUEST_ENABLED; //cancel request
    public static boolean IS_DELUGE_SCRIPT_ENABLED; //deluge script
    public static boolean IS_REQUEST_KANBAN_VIEW_ENABLED; //kanban view
    public static boolean IS_REQUEST_PRINT_AND_APPROVAL_PREVIEW_CUSTOMIZATION_ENABLED; //request print preview and approval customization
    public static boolean IS_SERVICECATALOG_GUIDEDTOUR_ENABLED;
    public static boolean IS_SMS_NOTIFICATION_CUSTOM_TRIGGER_ENABLED;
    public static boolean IS_MANDATE_REQUEST_APPROVAL_COMMENTS_ENABLED; //enable or disable mandating approval comments

    /**
     * The project trigger and project function flags are true for MSP and for neither, false for
     * SCP. The task trigger and task function flags are true in every edition.
     */
    public static boolean IS_PROJECT_CUSTOM_TRIGGER_ENABLED;
    public static boolean IS_PROJECT_CUSTOM_FUNCTION_ENABLED;
    public static boolean IS_TASK_CUSTOM_TRIGGER_ENABLED;
    public static boolean IS_TASK_CUSTOM_FUNCTION_ENABLED;

    /**
     * True for MSP and for neither, false for SCP, matching the project custom flags.
     */
    public static boolean IS_CHANGE_CUSTOM_FUNCTION_ENABLED;

    /**
     * False for MSP and SCP, true otherwise.
     */
    public static boolean IS_PROJECT_CSV_IMPORT_ENABLED;

    /**
     * False for MSP and SCP, true otherwise. It is exported under is_dc_enabled rather than a key
     * with "bundled".
     */
    public static boolean IS_DC_BUNDLED;
    /**
     * Live chat is false for MSP and SCP, true otherwise. TAA online techs and API key generation
     * are true in every edition.
     */
    public static boolean IS_LIVE_CHAT_ENABLED;
    public static boolean IS_TAA_ONLINE_TECHS_ENABLED;
    public static boolean IS_APIKEY_GEN_OPTION_ENABLED;
    /**
     * False for MSP and SCP, true otherwise. In the JSON it appears under old_enabled; the
     * ola_report key carries the separate OLA reports flag.
     */
    public static boolean IS_OLA_ENABLED;
    public static boolean IS_USER_GROUPS_ENABLED_IN_CHAT;
    public static boolean IS_CUSTOM_MOBILE_APP_ENABLED;
    public static boolean IS_INCLUDE_CRITERIA_ENABLED_IN_CHAT;
    public static boolean IS_EXTERNAL_CHAT_ENABLED;
    public static boolean IS_GLOBAL_FAFR_ENABLED;
    /**
     * False for MSP and SCP, true otherwise.
     */
    public static boolean IS_ZIA_ENABLED;
    public static boolean IS_FORM_COLOR_CUSTOMIZATION_ENABLED;
    /**
     * True only for SCP. This is not the same as IS_ZOOM_VISIBLE_IN_UI, which is true for both MSP
     * and SCP and false for neither. The neither case sets both Zoom flags false.
     */
    public static boolean IS_ZOOM_INTEGRATION_ENABLED;
    /**
     * False for MSP, true for SCP and for neither.
     */
    public static boolean IS_JIRA_VISIBLE_IN_UI;
    /**
     * True only for SCP.
     */
    public static boolean IS_AUTO_ASSIGN_ACCOUNT_ENABLED;
    /**
     * False for MSP and SCP, true otherwise.
     */
    public static boolean IS_SELF_MONITORING_SERVICE_ENABLED;

    /**
     * False for MSP and SCP, true otherwise, with no JSON key.
     */
    public static boolean IS_COMBINED_VIEW_ENABLED;



    static {
        // Runs once, when the JVM initializes the class, so the edition checks finish before any
        // flag can be read; a later change of edition or license is not reflected. If either
        // ServiceDeskUtil call throws, initialization fails with ExceptionInInitializerError, and
        // later uses of the class fail with NoClassDefFoundError.
        if (ServiceDeskUtil.isMSPOrSCP()) {
            // MSP or SCP
            IS_FEATURE2_ENABLED = false;
            // Assignments at this level apply to both MSP and SCP. Flags whose values differ
            // between the two are assigned inside the nested branches. A flag moved up to this
            // level takes one value for both editions.
            IS_INCIDENT_STATUS_ENABLED = true;      //enable or disable templates by status
            IS_CUSTOMIZE_CATALOG_LAYOUT = true;
            IS_CUSTOMIZE_DESCRIPTION_HEIGHT = true;
            IS_RESIZE_MULTILINE_FIELD = true;
            IS_HIDE_OBO_IN_FAFR = false;
            IS_CHECKLIST_ENABLED = true;            //enable or disable checklists
            IS_REQUEST_PROPS_IN_TASK_ENABLED = false; //enable or disable request properties in tasks
            IS_SITE_GROUP_BROADCAST_ENABLED = false;
            IS_BACKUP_APPROVER_ENABLED = false;
            IS_CI_GLOBAL_SEARCH_ENABLED = true;
            IS_GLOBAL_SEARCH_ENABLED = false;
            IS_OLA_REPORTS_ENABLED = false;
            IS_TIMEELAPSED_REPORTS_ENABLED = true;  //enable or disable time elapsed reports
            IS_REQUEST_REPORTS_ENHANCEMENT_ENABLED = true;
            IS_SGT_REPORTS_ENABLED = false;         //enable or disable SGT Reports

            IS_TECH_ASSIGN_NOTES_ENABLED = true;
            IS_ATTACHMENT_PROCESSING_CONFIGURABLE = true;
            IS_OP_TO_OD_MIGRATION_ENABLED = false;
            IS_TAA_ONLINE_TECHS_ENABLED = true;
            IS_APIKEY_GEN_OPTION_ENABLED = true;
            IS_OLA_ENABLED = false;
            IS_USER_GROUPS_ENABLED_IN_CHAT = false;
            IS_CUSTOM_MOBILE_APP_ENABLED = false;
            IS_DOMAIN_DROPDOWN_CONFIGURABLE = true;
            IS_INCLUDE_CRITERIA_ENABLED_IN_CHAT = false;
            IS_LINK_REQUEST_EXTRA_INFO_ENABLED = true;
            IS_EXTERNAL_CHAT_ENABLED = true;
            IS_SERVLETAPI_ENABLED = false;
            IS_FORM_COLOR_CUSTOMIZATION_ENABLED = true;
            IS_ZOHO_ASSIST_VISIBLE_IN_UI = true;
            IS_ZOOM_VISIBLE_IN_UI = true;
            IS_ZIA_ENABLED = false;
            IS_COOKIE_POLICY_ENABLED = false;
            IS_OPMANAGER_TECHNICIAN_MENU_ENABLED = true;
            IS_PASSWORDMANAGERPRO_TECHNICIAN_MENU_ENABLED = true;
            IS_CRIT_COST_FIELDS_IN_CT_ENABLED = true;
            IS_ACTIVE_INACTIVE_TEMPLATE_FILTER_ENABLED = true;
            IS_ADD_TASKS_AFTER_APPROVAL_ENABLED = true;

            IS_TECH_REPLY_TEMPLATE_ENABLED = true;

            IS_MY_ASSETS_WIDGET_ENABLED = false;
            IS_RESOURCE_IMAGES_ENABLED = false;
            IS_REQUEST_AUTO_APPROVAL_ENABLED = false;
            IS_SALES_REP_GLOBAL = true;
            IS_SMS_NOTIFICATION_CUSTOM_TRIGGER_ENABLED = false;
            IS_REQUEST_DATA_DELETION_ENABLED = true;
            IS_WORKLOG_SORT_ENABLED = false;
            IS_MSCALENDAR_VISIBLE_IN_UI = true;
            IS_KEYMANAGERPLUS_VISIBLE_IN_UI = false;
            IS_SITE24_VISIBLE_IN_UI = true;

            IS_OUTLOOKOFFICE_VISIBLE_IN_UI = false;
            IS_MICROSOFTTEAMS_VISIBLE_IN_UI = false;
            IS_DEFAULT_WIDGET_FOR_TECH_ENABLED = true;
            IS_REQUEST_WIDGETS_ENABLED = true;
            IS_TRASH_REQ_DELETION_TIME_LIMIT_ENABLED = true;
            IS_RECOMMENDED_TEMPLATE_ENABLED = false;
            IS_CANCEL_REQUEST_ENABLED = true;
            IS_DELUGE_SCRIPT_ENABLED = true;
            IS_REQUEST_KANBAN_VIEW_ENABLED = false;
            IS_REQUEST_PRINT_AND_APPROVAL_PREVIEW_CUSTOMIZATION_ENABLED = true;
            WO_LAYOUT_SHOW_RIGHT_PANEL_ENABLED = false;
            WO_LAYOUT_TECH_PERSONALIZATION_ENABLED = true;
            WO_LAYOUT_CUSTOMIZATION_HISTORY_ENABLED = false;
            IS_RESOURCE_MANAGEMENT_ENABLED = true;
            IS_MANDATE_REQUEST_APPROVAL_COMMENTS_ENABLED = true;
            IS_ASSET_AUTO_SITE_ENABLED = false;
            IS_SOFTWARE_RECONCILE_ENABLED = false;
            IS_REDIS_CACHE_ENABLED = false;
            IS_TASK_CUSTOM_TRIGGER_ENABLED = true;
            IS_TASK_CUSTOM_FUNCTION_ENABLED = true;
            IS_PROJECT_CSV_IMPORT_ENABLED = false;
            IS_ADSSP_INTEGRATION_ENABLED = false;
            IS_PRODUCT_IMAGES_ENABLED = false;
            IS_SOFTWARE_IMAGES_ENABLED = false;
            IS_SERVICECATALOG_GUIDEDTOUR_ENABLED = false;
            IS_DC_BUNDLED = false;
            IS_LIVE_CHAT_ENABLED = false;
            IS_TOPICGROUPS_ENABLED = false;
            IS_REQUESTERS_ADVISORY_ENABLED = false;
            IS_WORKLOG_COUNT_ENABLED = true;
            IS_SSO_ENABLED = false;
            IS_SELF_MONITORING_SERVICE_ENABLED = false;
            IS_COMBINED_VIEW_ENABLED = false;
            // Splits the MSP-or-SCP case: an MSP license takes this block, and any other license
            // that passed isMSPOrSCP takes the else block marked SCP. Both blocks assign the same
            // set of flags. A flag added to only one of them stays false for the other edition.
            if (ServiceDeskUtil.isMSPLicense()) {
                //MSP
                IS_FEATURE1_ENABLED = false;
                IS_AUTO_ASSET_STATE_CHANGE_ENABLED = true;
                IS_SCCM_SCAN_FROM_UI_ENABLED = false;
                IS_UNKNOWN_ASSETS_SKIPPABLE = true;
                IS_PORTAL_USAGE_VIDEO_LINK_VISIBLE = true;

                IS_PAGE_SCRIPT_ENABLED = true;
                IS_EWS_SOFT_DELETE_ENABLED = true;
                IS_WINDOWS_DOMAIN_SCAN_PRESENT_IN_GLOBAL_SETTINGS = false;
                IS_ADVANCED_ANALYTICS_ENABLED = true;

                // For MSP, only the CI-additional account flag is true. The SCP block below flips
                // all six account flags.
                IS_ACCOUNT_GLOBAL_ATTACHMENTS_ENABLED = false;
                IS_ACCOUNT_INACTIVE_ENABLED = false;
                IS_ACCOUNT_BULK_EDIT_ENABLED = false;
                IS_ACCOUNT_ROLE_ENABLED = false;
                IS_ACCOUNT_PORTAL_ADDITIONAL_ENABLED = false;
                IS_ACCOUNT_CI_ADDITIONAL_ENABLED = true;


                IS_PASSWORD_POLICY_ENABLED = true;
                IS_HELPCARD_VISIBLE_IN_UI = true;
                IS_OTP_LOGIN_ENABLED = false;
                IS_MOBILE_PUSH_NOTIFICATION_ENABLED = true;
                IS_SCANNED_XML_ENABLED = true;
                IS_SALESREP_ENABLED = false;

                IS_INCIDENT_COPY_ENABLED = true;
                IS_GLOBAL_FAFR_ENABLED = true;
                SHOW_REQUESTER_PENDING_REQUEST_COUNT = true;

                IS_UNIFIED_REQUEST_LIST_VIEW_ENABLED = false;

                IS_EMAIL_PROXY_OPTION_ENABLED = true;
                IS_SAML_ENABLED = true;
                IS_CMDB_V3_API_ENABLED = true;
                IS_JIRA_VISIBLE_IN_UI = false;
                IS_ZOOM_INTEGRATION_ENABLED = false;
                IS_CHANGE_CUSTOM_FUNCTION_ENABLED = true;
                IS_AUTO_ASSIGN_ACCOUNT_ENABLED = false;
                IS_PROJECT_CUSTOM_TRIGGER_ENABLED = true;
                IS_PROJECT_CUSTOM_FUNCTION_ENABLED = true;
            } else {
                //SCP
                IS_FEATURE1_ENABLED = false;
                IS_AUTO_ASSET_STATE_CHANGE_ENABLED = true;
                // SCP enables the UI-triggered SCCM scan, while MSP disables it. Tracing an SCP
                // license: isMSPOrSCP is true, isMSPLicense is false, so this line sets the flag
                // true.
                IS_SCCM_SCAN_FROM_UI_ENABLED = true;
                IS_UNKNOWN_ASSETS_SKIPPABLE = true;
                IS_PORTAL_USAGE_VIDEO_LINK_VISIBLE = false;
                IS_PAGE_SCRIPT_ENABLED = true;
                IS_EWS_SOFT_DELETE_ENABLED = true;
                IS_WINDOWS_DOMAIN_SCAN_PRESENT_IN_GLOBAL_SETTINGS = true;
                IS_ADVANCED_ANALYTICS_ENABLED = true;
                IS_ACCOUNT_GLOBAL_ATTACHMENTS_ENABLED = true;
                IS_ACCOUNT_INACTIVE_ENABLED = true;
                IS_ACCOUNT_BULK_EDIT_ENABLED = true;
                IS_ACCOUNT_ROLE_ENABLED = true;
                IS_ACCOUNT_PORTAL_ADDITIONAL_ENABLED = true;
                IS_ACCOUNT_CI_ADDITIONAL_ENABLED = false;

                IS_PASSWORD_POLICY_ENABLED = true;
                // Unlike MSP and the neither case, SCP hides the help card and turns on OTP login.
                IS_HELPCARD_VISIBLE_IN_UI = false;
                IS_OTP_LOGIN_ENABLED = true;

                IS_MOBILE_PUSH_NOTIFICATION_ENABLED = false;
                IS_SCANNED_XML_ENABLED = false;
                IS_SALESREP_ENABLED = true;

                IS_INCIDENT_COPY_ENABLED = true;
                IS_GLOBAL_FAFR_ENABLED = true;

                SHOW_REQUESTER_PENDING_REQUEST_COUNT = false;

                IS_UNIFIED_REQUEST_LIST_VIEW_ENABLED = false;

                IS_EMAIL_PROXY_OPTION_ENABLED = false;
                IS_SAML_ENABLED = false;
                IS_CMDB_V3_API_ENABLED = false;
                IS_JIRA_VISIBLE_IN_UI = true;
                IS_ZOOM_INTEGRATION_ENABLED = true;
                IS_CHANGE_CUSTOM_FUNCTION_ENABLED = false;
                IS_AUTO_ASSIGN_ACCOUNT_ENABLED = true;
                IS_PROJECT_CUSTOM_TRIGGER_ENABLED = false;
                IS_PROJECT_CUSTOM_FUNCTION_ENABLED = false;
            }
        } else {
            //Neither MSP nor SCP
            IS_FEATURE1_ENABLED = true;
            // Branch for an edition that is neither MSP nor SCP. Most flags are true here, but
            // several are false only here, such as the Zoho Assist and Zoom visibility flags and
            // the password policy flag. The account flags, topic groups and requesters advisory
            // are also false here.
            IS_FEATURE2_ENABLED = true;
            IS_INCIDENT_STATUS_ENABLED = true;      //enable or disable templates by status
            IS_INCIDENT_COPY_ENABLED = true;
            IS_CUSTOMIZE_CATALOG_LAYOUT = true;
            IS_CUSTOMIZE_DESCRIPTION_HEIGHT = true;
            IS_RESIZE_MULTILINE_FIELD = true;
            IS_HIDE_OBO_IN_FAFR = true;
            IS_CHECKLIST_ENABLED = true;            //enable or disable checklists
            IS_REQUEST_PROPS_IN_TASK_ENABLED = true; //enable or disable request properties in tasks
            IS_AUTO_ASSET_STATE_CHANGE_ENABLED = true;
            IS_SAML_ENABLED = true;
            IS_SCCM_SCAN_FROM_UI_ENABLED = true;
            IS_BACKUP_APPROVER_ENABLED = true;
            IS_RESOURCE_MANAGEMENT_ENABLED = true;
            IS_ADVANCED_ANALYTICS_ENABLED = true;
            IS_SITE_GROUP_BROADCAST_ENABLED = true;
            IS_CI_GLOBAL_SEARCH_ENABLED = true;
            IS_GLOBAL_SEARCH_ENABLED = true;
            IS_OLA_REPORTS_ENABLED = true;
            IS_TIMEELAPSED_REPORTS_ENABLED = true;
            IS_REQUEST_REPORTS_ENHANCEMENT_ENABLED = true;
            IS_SGT_REPORTS_ENABLED = true;           //enable or disable SGT Reports

            IS_UNKNOWN_ASSETS_SKIPPABLE = true;
            // False here, although both MSP and SCP set it true.
            IS_PASSWORD_POLICY_ENABLED = false;
            IS_TECH_ASSIGN_NOTES_ENABLED = true;
            IS_ATTACHMENT_PROCESSING_CONFIGURABLE = true;
            IS_OP_TO_OD_MIGRATION_ENABLED = true;
            IS_EMAIL_PROXY_OPTION_ENABLED = true;

            IS_TAA_ONLINE_TECHS_ENABLED = true;
            IS_APIKEY_GEN_OPTION_ENABLED = true;
            IS_OLA_ENABLED = true;
            IS_USER_GROUPS_ENABLED_IN_CHAT = true;
            IS_CUSTOM_MOBILE_APP_ENABLED = true;
            IS_UNIFIED_REQUEST_LIST_VIEW_ENABLED = true;
            IS_DOMAIN_DROPDOWN_CONFIGURABLE = true;
            IS_CMDB_V3_API_ENABLED = true;
            IS_INCLUDE_CRITERIA_ENABLED_IN_CHAT = true;

            IS_LINK_REQUEST_EXTRA_INFO_ENABLED = true;
            IS_EXTERNAL_CHAT_ENABLED = true;
            IS_GLOBAL_FAFR_ENABLED = true;
            IS_SERVLETAPI_ENABLED = true;
            IS_FORM_COLOR_CUSTOMIZATION_ENABLED = true;
            // Zoho Assist and Zoom visibility are false here, the reverse of the MSP/SCP branch.
            IS_ZOHO_ASSIST_VISIBLE_IN_UI = false;
            IS_ZOOM_VISIBLE_IN_UI = false;
            SHOW_REQUESTER_PENDING_REQUEST_COUNT = true;
            IS_ZIA_ENABLED = true;
            IS_COOKIE_POLICY_ENABLED = true;

            IS_OPMANAGER_TECHNICIAN_MENU_ENABLED = true;
            IS_PASSWORDMANAGERPRO_TECHNICIAN_MENU_ENABLED = true;
            IS_CRIT_COST_FIELDS_IN_CT_ENABLED = true;
            IS_PORTAL_USAGE_VIDEO_LINK_VISIBLE = true;
            IS_TECH_REPLY_TEMPLATE_ENABLED = true;
            IS_PAGE_SCRIPT_ENABLED = true;
            IS_ACTIVE_INACTIVE_TEMPLATE_FILTER_ENABLED = true;
            IS_EWS_SOFT_DELETE_ENABLED = true;
            IS_WINDOWS_DOMAIN_SCAN_PRESENT_IN_GLOBAL_SETTINGS = false;
            IS_MY_ASSETS_WIDGET_ENABLED = true;

            IS_ACCOUNT_GLOBAL_ATTACHMENTS_ENABLED = false;
            IS_TOPICGROUPS_ENABLED = false;
            IS_REQUESTERS_ADVISORY_ENABLED = false;
            IS_ACCOUNT_INACTIVE_ENABLED = false;
            IS_ACCOUNT_BULK_EDIT_ENABLED = false;
            IS_ACCOUNT_ROLE_ENABLED = false;
            IS_ACCOUNT_PORTAL_ADDITIONAL_ENABLED = false;
            IS_ACCOUNT_CI_ADDITIONAL_ENABLED = false;
            IS_RESOURCE_IMAGES_ENABLED = true;
            IS_REQUEST_AUTO_APPROVAL_ENABLED = true;
            IS_HELPCARD_VISIBLE_IN_UI = true;
            IS_OTP_LOGIN_ENABLED = false;
            IS_SALESREP_ENABLED = false;
            IS_MOBILE_PUSH_NOTIFICATION_ENABLED = true;
            IS_SCANNED_XML_ENABLED = true;
            IS_ADD_TASKS_AFTER_APPROVAL_ENABLED = true;
            IS_SMS_NOTIFICATION_CUSTOM_TRIGGER_ENABLED = true;
            IS_REQUEST_WIDGETS_ENABLED = true;
            IS_REQUEST_DATA_DELETION_ENABLED = true;
            IS_WORKLOG_SORT_ENABLED = true;
            // False here, while both MSP and SCP set it true.
            IS_SALES_REP_GLOBAL = false;
            IS_MSCALENDAR_VISIBLE_IN_UI = true;
            IS_KEYMANAGERPLUS_VISIBLE_IN_UI = true;
            IS_SITE24_VISIBLE_IN_UI = true;

            IS_OUTLOOKOFFICE_VISIBLE_IN_UI = true;
            IS_MICROSOFTTEAMS_VISIBLE_IN_UI = true;
            IS_DEFAULT_WIDGET_FOR_TECH_ENABLED = true;
            IS_TRASH_REQ_DELETION_TIME_LIMIT_ENABLED = true;
            IS_RECOMMENDED_TEMPLATE_ENABLED = true;
            IS_CANCEL_REQUEST_ENABLED = true;
            IS_DELUGE_SCRIPT_ENABLED = true;
            IS_REQUEST_KANBAN_VIEW_ENABLED = true;
            IS_REQUEST_PRINT_AND_APPROVAL_PREVIEW_CUSTOMIZATION_ENABLED = true;
            WO_LAYOUT_SHOW_RIGHT_PANEL_ENABLED = true;
            WO_LAYOUT_TECH_PERSONALIZATION_ENABLED = true;
            WO_LAYOUT_CUSTOMIZATION_HISTORY_ENABLED = true;
            IS_MANDATE_REQUEST_APPROVAL_COMMENTS_ENABLED = true;
            IS_ASSET_AUTO_SITE_ENABLED = true;
            IS_SOFTWARE_RECONCILE_ENABLED = true;
            IS_REDIS_CACHE_ENABLED = true;
            IS_PROJECT_CUSTOM_TRIGGER_ENABLED = true;
            IS_PROJECT_CUSTOM_FUNCTION_ENABLED = true;
            IS_TASK_CUSTOM_TRIGGER_ENABLED = true;
            IS_TASK_CUSTOM_FUNCTION_ENABLED = true;
            IS_CHANGE_CUSTOM_FUNCTION_ENABLED = true;
            IS_PROJECT_CSV_IMPORT_ENABLED = true;
            IS_ADSSP_INTEGRATION_ENABLED = true;
            IS_PRODUCT_IMAGES_ENABLED = true;
            IS_SOFTWARE_IMAGES_ENABLED = true;
            IS_JIRA_VISIBLE_IN_UI = true;
            // False here as well as for MSP; only SCP turns Zoom integration on.
            IS_ZOOM_INTEGRATION_ENABLED = false;
            IS_SERVICECATALOG_GUIDEDTOUR_ENABLED = true;
            IS_DC_BUNDLED = true;

            IS_LIVE_CHAT_ENABLED = true;
            IS_AUTO_ASSIGN_ACCOUNT_ENABLED = false;
            // False here. getFeaturesStatus emits its key only for MSP or SCP, so this value never
            // reaches the JSON.
            IS_WORKLOG_COUNT_ENABLED = false;
            IS_SSO_ENABLED = true;
            IS_SELF_MONITORING_SERVICE_ENABLED = true;
            IS_COMBINED_VIEW_ENABLED = true;
        }
    }

    /**
     * Returns the one shared instance, constructing it on the first call. The instance holds no
     * fields of its own, so callers use it only to reach getFeaturesStatus.
     */
    public static FeatureConfigurator getInstance() throws Exception {
        if (featureConfigurator == null) {
            featureConfigurator = new FeatureConfigurator();
        }
        return featureConfigurator;
    }

    /**
     * Builds a new JSONObject on every call from the current static flag values. Changing the
     * returned object does not touch the flags. Only a subset is exported; for example,
     * IS_FEATURE1_ENABLED, IS_SSO_ENABLED and IS_REDIS_CACHE_ENABLED have no key.
     */
    public JSONObject getFeaturesStatus() throws Exception {
        JSONObject statusJson = new JSONObject();
        // Each key string is what readers of this JSON look up, so renaming one changes the output
        // for every caller. Key spelling and case are not uniform: some keys are lowercase, some
        // repeat the field name in uppercase. Keep each key exactly as written.
        statusJson.put("incident_template_status", IS_INCIDENT_STATUS_ENABLED);
        statusJson.put("incident_template_copy", IS_INCIDENT_COPY_ENABLED);
        statusJson.put("custiomize_catalog_layout", IS_CUSTOMIZE_CATALOG_LAYOUT);
        statusJson.put("customize_description_height", IS_CUSTOMIZE_DESCRIPTION_HEIGHT);
        statusJson.put("resize_multiline_field", IS_RESIZE_MULTILINE_FIELD);
        statusJson.put("hide_obo_in_fafr", IS_HIDE_OBO_IN_FAFR);
        statusJson.put("checklists", IS_CHECKLIST_ENABLED);
        statusJson.put("req_props_in_task_enabled", IS_REQUEST_PROPS_IN_TASK_ENABLED);
        statusJson.put("IS_SITE_GROUP_BROADCAST_ENABLED", IS_SITE_GROUP_BROADCAST_ENABLED);
        statusJson.put("backup_approver", IS_BACKUP_APPROVER_ENABLED);
        statusJson.put("resource_management", IS_RESOURCE_MANAGEMENT_ENABLED);

        statusJson.put("tech_assign_notes_enabled", IS_TECH_ASSIGN_NOTES_ENABLED);
        // The ola_report key carries the OLA reports flag, which is false for MSP and SCP and true
        // otherwise.
        statusJson.put("ola_report", IS_OLA_REPORTS_ENABLED);
        statusJson.put("taa_online_techs", IS_TAA_ONLINE_TECHS_ENABLED);
        statusJson.put("apikey_gen_option", IS_APIKEY_GEN_OPTION_ENABLED);
        statusJson.put("old_enabled", IS_OLA_ENABLED);
        statusJson.put("user_groups_in_chat", IS_USER_GROUPS_ENABLED_IN_CHAT);
        statusJson.put("unified_request_list_view_enabled", IS_UNIFIED_REQUEST_LIST_VIEW_ENABLED);
        statusJson.put("IS_DOMAIN_DROPDOWN_CONFIGURABLE", IS_DOMAIN_DROPDOWN_CONFIGURABLE);
        statusJson.put("include_criteria_in_chat", IS_INCLUDE_CRITERIA_ENABLED_IN_CHAT);
        statusJson.put("is_external_chat_enabled", IS_EXTERNAL_CHAT_ENABLED);
        statusJson.put("is_global_fafr_enabled", IS_GLOBAL_FAFR_ENABLED);
        statusJson.put("show_requester_pending_request_count", SHOW_REQUESTER_PENDING_REQUEST_COUNT);
        statusJson.put("is_form_color_customization_enabled", IS_FORM_COLOR_CUSTOMIZATION_ENABLED);
        statusJson.put("is_zia_enabled", IS_ZIA_ENABLED);
        statusJson.put("is_zoho_assist_visible_in_ui", IS_ZOHO_ASSIST_VISIBLE_IN_UI);
        statusJson.put("is_zoom_visible_in_ui", IS_ZOOM_VISIBLE_IN_UI);
        statusJson.put("is_cookie_policy_enabled", IS_COOKIE_POLICY_ENABLED);
        statusJson.put("is_opmanager_technician_menu_enabled", IS_OPMANAGER_TECHNICIAN_MENU_ENABLED);
        statusJson.put("is_passwordmanagerpro_technician_menu_enabled", IS_PASSWORDMANAGERPRO_TECHNICIAN_MENU_ENABLED);
        statusJson.put("is_portal_usage_video_link_visible", IS_PORTAL_USAGE_VIDEO_LINK_VISIBLE);
        statusJson.put("tech_reply_template", IS_TECH_REPLY_TEMPLATE_ENABLED);
        statusJson.put("is_active_inactive_template_filter_enabled", IS_ACTIVE_INACTIVE_TEMPLATE_FILTER_ENABLED);
        statusJson.put("is_advanced_analytics_enabled", IS_ADVANCED_ANALYTICS_ENABLED);
        statusJson.put("is_resource_images_enabled", IS_RESOURCE_IMAGES_ENABLED);
        statusJson.put("is_request_auto_approval_enabled", IS_REQUEST_AUTO_APPROVAL_ENABLED);

        // This key name drops the VISIBLE_IN_UI part of the field it carries.
        statusJson.put("is_helpcard_enabled", IS_HELPCARD_VISIBLE_IN_UI);
        statusJson.put("is_add_tasks_after_approval_enabled", IS_ADD_TASKS_AFTER_APPROVAL_ENABLED);
        statusJson.put("is_sms_notification_custom_trigger_enabled", IS_SMS_NOTIFICATION_CUSTOM_TRIGGER_ENABLED);
        statusJson.put("is_deluge_script_enabled", IS_DELUGE_SCRIPT_ENABLED);
        statusJson.put("is_request_kanban_view_enabled", IS_REQUEST_KANBAN_VIEW_ENABLED);
        statusJson.put("is_request_print_and_approval_preview_customization_enabled", IS_REQUEST_PRINT_AND_APPROVAL_PREVIEW_CUSTOMIZATION_ENABLED);
        statusJson.put("wo_layout_show_right_panel_enabled", WO_LAYOUT_SHOW_RIGHT_PANEL_ENABLED);
        statusJson.put("wo_layout_tech_personalization_enabled", WO_LAYOUT_TECH_PERSONALIZATION_ENABLED);
        statusJson.put("wo_layout_customization_history_enabled", WO_LAYOUT_CUSTOMIZATION_HISTORY_ENABLED);
        statusJson.put("is_global_search_enabled", IS_GLOBAL_SEARCH_ENABLED);
        statusJson.put("is_saml_enabled", IS_SAML_ENABLED);
        // Carries the service catalog guided tour flag under a shortened key.
        statusJson.put("is_sc_tour_enabled",IS_SERVICECATALOG_GUIDEDTOUR_ENABLED);
        statusJson.put("IS_LIVE_CHAT_ENABLED",IS_LIVE_CHAT_ENABLED);
        statusJson.put("cancel_request_enabled",IS_CANCEL_REQUEST_ENABLED);
        // The key says enabled, but the value is IS_DC_BUNDLED.
        statusJson.put("is_dc_enabled",IS_DC_BUNDLED);
        // Checked again when each JSON is built, so these two keys are absent for an edition that
        // is neither MSP nor SCP. A reader using org.json optBoolean gets false for a missing key,
        // which matches both fields' values in that branch. A reader using getBoolean throws
        // JSONException instead.
        if (ServiceDeskUtil.isMSPOrSCP()) {
            statusJson.put("is_requesters_advisory_enabled", IS_REQUESTERS_ADVISORY_ENABLED);
            statusJson.put("is_worklog_count_enabled",IS_WORKLOG_COUNT_ENABLED);

        }
        // The caller owns the returned object; nothing is cached between calls.
        return statusJson;
    }


}
