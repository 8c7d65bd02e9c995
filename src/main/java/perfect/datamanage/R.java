package perfect.datamanage;

public final class R {

	  public 

static final class style {
      public static final int AppBaseTheme=0x7f060000;

        public static final int AppTheme=0x7f060001;
      
      public static final int CustomDialogTheme=0x7f060002;
      
      public static final int HeadingText=0x7f060003;
      
      public static final int ProgressBar=0x7f060004;
      
      public static final int dialogStyle=0x7f060005;
      
      public static final int normaltext=0x7f060006;
      
    }
    
    public static final class string {
      public static final int Additional=0x7f090000;
      
      public static final int AsLic=0x7f090001;
      
      public static final int AsPremium=0x7f090002;
      
      public static final int Guranteebonus=0x7f090003;
      
      public static final int InLaw_1sum=0x7f090004;
      
      public static final int InLaw_2age=0x7f090005;
      
      public static final int InLaw_2hcb=0x7f090006;
      
      public static final int InLaw_2sex=0x7f090007;
      
      public static final int InLaw_2sum=0x7f090008;
      
      public static final int Inlaw_1age=0x7f090009;
      
      public static final int Inlaw_1hcb=0x7f09000a;
      
      public static final int Nop=0x7f09000b;
      
      public static final int Premium=0x7f09000c;
      
      public static final int TextView=0x7f09000d;
      
      public static final int action_settings=0x7f09000e;
      
      public static final int add_plan=0x7f09000f;
      
      public static final int address=0x7f090010;
      
      public static final int age=0x7f090011;
      
      public static final int amnt_rec=0x7f090012;
      
      public static final int annuity_mode=0x7f090013;
      
      public static final int annuity_option=0x7f090014;
      
      public static final int apo=0x7f090015;
      
      public static final int app_name=0x7f090016;
      
      public static final int approx_return=0x7f090017;
      
      public static final int back=0x7f090018;
      
      public static final int basic=0x7f090019;
      
      public static final int basic_d=0x7f09001a;
      
      public static final int basic_details=0x7f09001b;
      
      public static final int bim=0x7f09001c;
      
      public static final int bo=0x7f09001d;
      
      public static final int bonus=0x7f09001e;
      
      public static final int c_return=0x7f09001f;
      
      public static final int calc_date=0x7f090020;
      
      public static final int calculate=0x7f090021;
      
      public static final int child_1age=0x7f090022;
      
      public static final int child_1hcb=0x7f090023;
      
      public static final int child_2age=0x7f090024;
      
      public static final int child_2hcb=0x7f090025;
      
      public static final int cir=0x7f090026;
      
      public static final int city=0x7f090027;
      
      public static final int comDate=0x7f090028;
      
      public static final int comm_amt=0x7f090029;
      
      public static final int continuation=0x7f09002a;
      
      public static final int dab=0x7f09002b;
      
      public static final int dash=0x7f09002c;
      
      public static final int dependent=0x7f09002d;
      
      public static final int dependent_age=0x7f09002e;
      
      public static final int dob=0x7f09002f;
      
      public static final int enterCouponCode=0x7f090030;
      
      public static final int fab=0x7f090031;
      
      public static final int feature=0x7f090032;
      
      public static final int female=0x7f090033;
      
      public static final int fund_info=0x7f090034;
      
      public static final int fup=0x7f090035;
      
      public static final int gender=0x7f090036;
      
      public static final int getregister=0x7f090037;
      
      public static final int getuser=0x7f090038;
      
      public static final int grow_nav=0x7f090039;
      
      public static final int half_yearly=0x7f09003a;
      
      public static final int hcb=0x7f09003b;
      
      public static final int hello_world=0x7f09003c;
      
      public static final int ini_nav=0x7f09003d;
      
      public static final int insured_age=0x7f09003e;
      
      public static final int int_rate=0x7f09003f;
      
      public static final int load=0x7f090040;
      
      public static final int loan_v=0x7f090041;
      
      public static final int loyality=0x7f090042;
      
      public static final int loyalityCalculation=0x7f090043;
      
      public static final int male=0x7f090044;
      
      public static final int medical=0x7f090045;
      
      public static final int mobile=0x7f090046;
      
      public static final int mode=0x7f090047;
      
      public static final int monthly=0x7f090048;
      
      public static final int monthly_premium=0x7f090049;
      
      public static final int mrca=0x7f09004a;
      
      public static final int mrcn=0x7f09004b;
      
      public static final int name=0x7f09004c;
      
      public static final int nap=0x7f09004d;
      
      public static final int net=0x7f09004e;
      
      public static final int npp=0x7f09004f;
      
      public static final int olduserCode=0x7f090050;
      
      public static final int parent_1age=0x7f090051;
      
      public static final int parent_1sum=0x7f090052;
      
      public static final int parent_2age=0x7f090053;
      
      public static final int parent_2hcb=0x7f090054;
      
      public static final int parent_2sex=0x7f090055;
      
      public static final int parent_2sum=0x7f090056;
      
      public static final int parent_hcb=0x7f090057;
      
      public static final int partner=0x7f090058;
      
      public static final int plan=0x7f090059;
      
      public static final int plan_no=0x7f09005a;
      
      public static final int policy_det=0x7f09005b;
      
      public static final int ppt=0x7f09005c;
      
      public static final int pptupto=0x7f09005d;
      
      public static final int ppu=0x7f09005e;
      
      public static final int pre_payable=0x7f09005f;
      
      public static final int prem_amnt=0x7f090060;
      
      public static final int premium=0x7f090061;
      
      public static final int premium_budget=0x7f090062;
      
      public static final int prepared=0x7f090063;
      
      public static final int preview=0x7f090064;
      
      public static final int proposer=0x7f090065;
      
      public static final int proposer_age=0x7f090066;
      
      public static final int purchase_price=0x7f090067;
      
      public static final int pwb=0x7f090068;
      
      public static final int pwb_cir=0x7f090069;
      
      public static final int pwb_ucp=0x7f09006a;
      
      public static final int quarterly=0x7f09006b;
      
      public static final int rca=0x7f09006c;
      
      public static final int rca2=0x7f09006d;
      
      public static final int rcn=0x7f09006e;
      
      public static final int rcn2=0x7f09006f;
      
      public static final int registerCode=0x7f090070;
      
      public static final int registerManually=0x7f090071;
      
      public static final int registerNow=0x7f090072;
      
      public static final int registerOnline=0x7f090073;
      
      public static final int regmobile=0x7f090074;
      
      public static final int rider=0x7f090075;
      
      public static final int rider1=0x7f090076;
      
      public static final int ro=0x7f090077;
      
      public static final int s=0x7f090078;
      
      public static final int save=0x7f090079;
      
      public static final int savepdf=0x7f09007a;
      
      public static final int sb_amnt=0x7f09007b;
      
      public static final int select_Category=0x7f09007c;
      
      public static final int select_mode=0x7f09007d;
      
      public static final int selected_plan=0x7f09007e;
      
      public static final int sendmail=0x7f09007f;
      
      public static final int sms=0x7f090080;
      
      public static final int spouce_age=0x7f090081;
      
      public static final int spouse_age=0x7f090082;
      
      public static final int spouse_sex=0x7f090083;
      
      public static final int sss=0x7f090084;
      
      public static final int sum_assured=0x7f090085;
      
      public static final int summary=0x7f090086;
      
      public static final int sur_val=0x7f090087;
      
      public static final int tax=0x7f090088;
      
      public static final int taxLimit=0x7f090089;
      
      public static final int taxValue=0x7f09008a;
      
      public static final int tbl_age=0x7f09008b;
      
      public static final int tbl_bp=0x7f09008c;
      
      public static final int tbl_date=0x7f09008d;
      
      public static final int tbl_mode=0x7f09008e;
      
      public static final int tbl_plan=0x7f09008f;
      
      public static final int tbl_rp=0x7f090090;
      
      public static final int tbl_sa=0x7f090091;
      
      public static final int tbl_srno=0x7f090092;
      
      public static final int tbl_term=0x7f090093;
      
      public static final int tbl_tp=0x7f090094;
      
      public static final int term=0x7f090095;
      
      public static final int term_rider=0x7f090096;
      
      public static final int title_activity_activity_splash=0x7f090097;
      
      public static final int title_activity_ci_159=0x7f090098;
      
      public static final int title_activity_ci_184=0x7f090099;
      
      public static final int title_activity_ci_185=0x7f09009a;
      
      public static final int title_activity_en_807=0x7f09009b;
      
      public static final int title_activity_mb_178=0x7f09009c;
      
      public static final int title_activity_mb_179=0x7f09009d;
      
      public static final int title_activity_mb_192=0x7f09009e;
      
      public static final int title_activity_pe_189=0x7f09009f;
      
      public static final int title_activity_pe_812=0x7f0900a0;
      
      public static final int title_activity_plan_feature=0x7f0900a1;
      
      public static final int title_activity_presentation=0x7f0900a2;
      
      public static final int title_activity_register_list=0x7f0900a3;
      
      public static final int title_activity_si_165=0x7f0900a4;
      
      public static final int title_activity_si_809=0x7f0900a5;
      
      public static final int title_activity_si_813=0x7f0900a6;
      
      public static final int title_activity_sp_164=0x7f0900a7;
      
      public static final int title_activity_sp_190=0x7f0900a8;
      
      public static final int title_activity_splash=0x7f0900a9;
      
      public static final int title_activity_ulip_802=0x7f0900aa;
      
      public static final int title_activity_ulip_811=0x7f0900ab;
      
      public static final int total_return=0x7f0900ac;
      
      public static final int tpp=0x7f0900ad;
      
      public static final int tts=0x7f0900ae;
      
      public static final int ucManually=0x7f0900af;
      
      public static final int ucOnline=0x7f0900b0;
      
      public static final int userCode=0x7f0900b1;
      
      public static final int year=0x7f0900b2;
      
      public static final int yearly=0x7f0900b3;
      
      public static final int zero=0x7f0900b4;
      
    }
    
    public static final class raw {
      public static final int policesiren=0x7f040000;
      
      public static final int skc=0x7f040001;
      
    }
    
     public 

static final class menu {
      public static final int pcmain=0x7f0a0000;
      
    }
    
     public 

static final class layout {
      public static final int aboutus=0x7f030000;
      
      public static final int add_new_pol=0x7f030001;
      
      public static final int addplanshtml=0x7f030002;
      
      public static final int agency_add=0x7f030003;
      
      public static final int all_reports=0x7f030004;
      
      public static final int allreportshtml=0x7f030005;
      
      public static final int back_date_int=0x7f030006;
      
      public static final int birth_date_update=0x7f030007;
      
      public static final int cal_emi=0x7f030008;
      
      public static final int cal_interest=0x7f030009;
      
      public static final int captcha_image_dilog=0x7f03000a;
      
      public static final int customer_servece=0x7f03000b;
      
      public static final int data_backup=0x7f03000c;
      
      public static final int data_from_mobile=0x7f03000d;
      
      public static final int deletealldata=0x7f03000e;
      
      public static final int dialog_update_full=0x7f03000f;
      
      public static final int fup_online=0x7f030010;
      
      public static final int fup_pol=0x7f030011;
      
      public static final int fup_update=0x7f030012;
      
      public static final int header_view=0x7f030013;
      
      public static final int horizontal_list=0x7f030014;
      
      public static final int human_life=0x7f030015;
      
      public static final int importdata=0x7f030016;
      
      public static final int lapsed_pol=0x7f030017;
      
      public static final int latefees=0x7f030018;
      
      public static final int list_all_reports=0x7f030019;
      
      public static final int list_mixplan=0x7f03001a;
      
      public static final int list_show_pol=0x7f03001b;
      
      public static final int list_total_pol=0x7f03001c;
      
      public static final int list_updat_fup=0x7f03001d;
      
      public static final int list_update_pol=0x7f03001e;
      
      public static final int main_first=0x7f03001f;
      
      public static final int main_form=0x7f030020;
      
      public static final int massegbox=0x7f030021;
      
      public static final int masters=0x7f030022;
      
      public static final int menubar=0x7f030023;
      
      public static final int new_all_reports=0x7f030024;
      
      public static final int new_all_reportshtml=0x7f030025;
      
      public static final int new_dob_update=0x7f030026;
      
      public static final int new_full_data_record=0x7f030027;
      
      public static final int new_full_update=0x7f030028;
      
      public static final int new_fup_update=0x7f030029;
      
      public static final int new_lapsed_update=0x7f03002a;
      
      public static final int new_pol_update=0x7f03002b;
      
      public static final int new_show_total_pol=0x7f03002c;
      
      public static final int newplans=0x7f03002d;
      
      public static final int online_pol_update=0x7f03002e;
      
      public static final int onlinepage=0x7f03002f;
      
      public static final int optionslayout=0x7f030030;
      
      public static final int other_calculator=0x7f030031;
      
      public static final int perfectplans=0x7f030032;
      
      public static final int pol_update=0x7f030033;
      
      public static final int policy_details=0x7f030034;
      
      public static final int policy_list_view=0x7f030035;
      
      public static final int record_list=0x7f030036;
      
      public static final int regform=0x7f030037;
      
      public static final int regformmain=0x7f030038;
      
      public static final int reportshtml=0x7f030039;
      
      public static final int row_grid=0x7f03003a;
      
      public static final int selection_options=0x7f03003b;
      
      public static final int send_sms=0x7f03003c;
      
      public static final int settings=0x7f03003d;
      
      public static final int softsettings=0x7f03003e;
      
      public static final int splash=0x7f03003f;
      
      public static final int status_update=0x7f030040;
      
      public static final int total_pol=0x7f030041;
      
      public static final int try_page=0x7f030042;
      
      public static final int updateprofile=0x7f030043;
      
      public static final int xxxx=0x7f030044;
      
    }
    
      public 

static final class id {
      public static final int Add1_LL=0x7f0b011c;
      
      public static final int Add2_LL=0x7f0b011e;
      
      public static final int Add3_LL=0x7f0b0120;
      
      public static final int Address_End_LL=0x7f0b008e;
      
      public static final int Address_LL=0x7f0b0087;
      
      public static final int Basic_tr=0x7f0b0051;
      
      public static final int Basic_tr1=0x7f0b0221;
      
      public static final int Basic_tr102103=0x7f0b0282;
      
      public static final int Basic_tr113=0x7f0b028d;
      
      public static final int Basic_tr12=0x7f0b022c;
      
      public static final int Basic_tr123=0x7f0b000a;
      
      public static final int Basic_tr1341=0x7f0b02a2;
      
      public static final int Basic_tr145=0x7f0b02ad;
      
      public static final int Basic_tr23=0x7f0b0237;
      
      public static final int Basic_tr45=0x7f0b024c;
      
      public static final int Basic_tr5758=0x7f0b0257;
      
      public static final int Basic_tr65=0x7f0b0030;
      
      public static final int Basic_tr67=0x7f0b0262;
      
      public static final int Basic_tr78=0x7f0b026d;
      
      public static final int Basic_tr90=0x7f0b0278;
      
      public static final int Blank1_LL=0x7f0b00a6;
      
      public static final int Blank2_LL=0x7f0b00a7;
      
      public static final int Branch_LL=0x7f0b01fd;
      
      public static final int Btee_main1_LL=0x7f0b0205;
      
      public static final int Btn_main1_LL=0x7f0b009c;
      
      public static final int Btn_main2_LL=0x7f0b009e;
      
      public static final int Btn_main3_LL=0x7f0b00a1;
      
      public static final int Btn_main4_LL=0x7f0b00a4;
      
      public static final int Button_LL=0x7f0b013f;
      
      public static final int City_LL=0x7f0b008a;
      
      public static final int Colony_LL=0x7f0b0089;
      
      public static final int DOB_LL=0x7f0b013d;
      
      public static final int DOC_LL=0x7f0b0085;
      
      public static final int DOC_tv=0x7f0b0086;
      
      public static final int DOM_LL=0x7f0b0108;
      
      public static final int Deg_LL=0x7f0b012f;
      
      public static final int Desig_LL=0x7f0b009a;
      
      public static final int Division_LL=0x7f0b01ff;
      
      public static final int Edu_LL=0x7f0b012d;
      
      public static final int FUP_LL=0x7f0b010a;
      
      public static final int Fax_LL=0x7f0b0129;
      
      public static final int FromToDate=0x7f0b0216;
      
      public static final int Gen_LL=0x7f0b0131;
      
      public static final int Header_LL=0x7f0b0081;
      
      public static final int Hgt_LL=0x7f0b0133;
      
      public static final int House_LL=0x7f0b0088;
      
      public static final int MOB_LL=0x7f0b0124;
      
      public static final int Mail_LL=0x7f0b0093;
      
      public static final int Main_SV=0x7f0b0103;
      
      public static final int Mob_LL=0x7f0b008f;
      
      public static final int Mode_LL=0x7f0b0114;
      
      public static final int ModesSelections=0x7f0b02ce;
      
      public static final int Mp_check=0x7f0b01b8;
      
      public static final int MrgDat_LL=0x7f0b013b;
      
      public static final int Mrg_LL=0x7f0b0139;
      
      public static final int Name_LL=0x7f0b0082;
      
      public static final int NomRel_LL=0x7f0b011a;
      
      public static final int Nom_LL=0x7f0b0118;
      
      public static final int Occ_LL=0x7f0b012b;
      
      public static final int Other_LL=0x7f0b0091;
      
      public static final int PIN_LL=0x7f0b0122;
      
      public static final int PPT_LL=0x7f0b0112;
      
      public static final int Pin_LL=0x7f0b008c;
      
      public static final int Plan_LL=0x7f0b010c;
      
      public static final int Policy_LL=0x7f0b0104;
      
      public static final int Portal_id_LL=0x7f0b0095;
      
      public static final int Portal_pass_LL=0x7f0b0097;
      
      public static final int Prem_LL=0x7f0b0116;
      
      public static final int Relg_LL=0x7f0b0137;
      
      public static final int SA_LL=0x7f0b010e;
      
      public static final int SP_CB=0x7f0b0099;
      
      public static final int Search_LL=0x7f0b01ea;
      
      public static final int TV_Search=0x7f0b01eb;
      
      public static final int TV_title=0x7f0b01e9;
      
      public static final int TableLy=0x7f0b0000;
      
      public static final int Tel_LL=0x7f0b0126;
      
      public static final int Term_LL=0x7f0b0110;
      
      public static final int UPJ_main1_LL=0x7f0b0208;
      
      public static final int WN_CB=0x7f0b01ed;
      
      public static final int Wgt_LL=0x7f0b0135;
      
      public static final int WithName_LL=0x7f0b01ec;
      
      public static final int action_settings=0x7f0b02d6;
      
      public static final int age_spinner=0x7f0b01bd;
      
      public static final int age_tr1=0x7f0b00da;
      
      public static final int age_tr13=0x7f0b0164;
      
      public static final int age_tr14=0x7f0b0160;
      
      public static final int age_tr15=0x7f0b015d;
      
      public static final int age_tr16=0x7f0b015b;
      
      public static final int age_tr161=0x7f0b0173;
      
      public static final int age_tr162=0x7f0b0170;
      
      public static final int age_tr163=0x7f0b0176;
      
      public static final int age_tr197=0x7f0b0158;
      
      public static final int age_tr2=0x7f0b01bc;
      
      public static final int age_txt33=0x7f0b02c5;
      
      public static final int age_txtV=0x7f0b00dc;
      
      public static final int age_txtV1=0x7f0b00e2;
      
      public static final int age_txtV2=0x7f0b00d5;
      
      public static final int age_txtV3=0x7f0b00e3;
      
      public static final int age_txtV4=0x7f0b00d8;
      
      public static final int age_txtV5=0x7f0b00db;
      
      public static final int agt_spinner=0x7f0b00ca;
      
      public static final int agt_txtV=0x7f0b00c9;
      
      public static final int allOptions=0x7f0b02c7;
      
      public static final int allreports=0x7f0b0196;
      
      public static final int blanks2_LL=0x7f0b01ef;
      
      public static final int blanks_LL=0x7f0b01ee;
      
      public static final int bonusView=0x7f0b00df;
      
      public static final int bonusView1=0x7f0b0102;
      
      public static final int bonusView2=0x7f0b016b;
      
      public static final int bonusView3=0x7f0b021c;
      
      public static final int bonusView955=0x7f0b01aa;
      
      public static final int bonusView9ddd=0x7f0b0215;
      
      public static final int bonus_etxt=0x7f0b01d3;
      
      public static final int bonus_tr=0x7f0b00cf;
      
      public static final int bonus_tr1=0x7f0b01d0;
      
      public static final int bonus_tr2=0x7f0b00de;
      
      public static final int bonus_tr21=0x7f0b016a;
      
      public static final int bonus_tr22=0x7f0b0078;
      
      public static final int bonus_tr946=0x7f0b01a9;
      
      public static final int bonus_trE22=0x7f0b0167;
      
      public static final int bonus_txtV=0x7f0b01d1;
      
      public static final int btn0=0x7f0b0190;
      
      public static final int btn1=0x7f0b0194;
      
      public static final int btn10=0x7f0b019b;
      
      public static final int btn15=0x7f0b0192;
      
      public static final int btn151=0x7f0b0193;
      
      public static final int btn16=0x7f0b0191;
      
      public static final int btn19=0x7f0b0218;
      
      public static final int btn2=0x7f0b01a1;
      
      public static final int btn20=0x7f0b0219;
      
      public static final int btn3=0x7f0b0217;
      
      public static final int btn4=0x7f0b0198;
      
      public static final int btn5=0x7f0b0199;
      
      public static final int btn6=0x7f0b019a;
      
      public static final int btn7=0x7f0b019c;
      
      public static final int btn8=0x7f0b019d;
      
      public static final int btn9=0x7f0b019f;
      
      public static final int btnACP=0x7f0b00b1;
      
      public static final int btnAM=0x7f0b01a2;
      
      public static final int btnANP=0x7f0b01a3;
      
      public static final int btnAbout=0x7f0b018e;
      
      public static final int btnAllShow=0x7f0b01ad;
      
      public static final int btnAnniSMS=0x7f0b00f3;
      
      public static final int btnBack=0x7f0b0008;
      
      public static final int btnBirthSMS=0x7f0b00f2;
      
      public static final int btnBonus=0x7f0b01ba;
      
      public static final int btnBrowse=0x7f0b00ff;
      
      public static final int btnCal=0x7f0b00e0;
      
      public static final int btnCalculators=0x7f0b0189;
      
      public static final int btnCall=0x7f0b018c;
      
      public static final int btnCancle=0x7f0b02d5;
      
      public static final int btnCaptcha=0x7f0b0143;
      
      public static final int btnCheckUpdate=0x7f0b018b;
      
      public static final int btnClear=0x7f0b007a;
      
      public static final int btnCustomer=0x7f0b0188;
      
      public static final int btnDBackup=0x7f0b019e;
      
      public static final int btnDOB=0x7f0b01e1;
      
      public static final int btnDelete=0x7f0b007d;
      
      public static final int btnEMI=0x7f0b01e3;
      
      public static final int btnEMIinterest=0x7f0b01e4;
      
      public static final int btnExit=0x7f0b018f;
      
      public static final int btnFNU=0x7f0b01de;
      
      public static final int btnFUPup=0x7f0b01dc;
      
      public static final int btnFullName=0x7f0b01b4;
      
      public static final int btnFup=0x7f0b01b6;
      
      public static final int btnGo=0x7f0b00d1;
      
      public static final int btnHLV=0x7f0b01e5;
      
      public static final int btnIPL=0x7f0b00af;
      
      public static final int btnImportData=0x7f0b00ec;
      
      public static final int btnLPS=0x7f0b00aa;
      
      public static final int btnLPU=0x7f0b01df;
      
      public static final int btnLapsed=0x7f0b01b7;
      
      public static final int btnLateFee=0x7f0b01e2;
      
      public static final int btnLspDSMS=0x7f0b00ef;
      
      public static final int btnMDS=0x7f0b00ad;
      
      public static final int btnMasters=0x7f0b0184;
      
      public static final int btnMob=0x7f0b016c;
      
      public static final int btnMtSMS=0x7f0b00f0;
      
      public static final int btnNB=0x7f0b00b2;
      
      public static final int btnNewDob=0x7f0b01b0;
      
      public static final int btnNewPol=0x7f0b01b9;
      
      public static final int btnOFFupdate=0x7f0b00eb;
      
      public static final int btnOFU=0x7f0b01e0;
      
      public static final int btnOPU=0x7f0b01dd;
      
      public static final int btnOS=0x7f0b00b3;
      
      public static final int btnOSSMS=0x7f0b00ee;
      
      public static final int btnOk=0x7f0b02d4;
      
      public static final int btnOnline=0x7f0b0185;
      
      public static final int btnPDS=0x7f0b00a9;
      
      public static final int btnPR=0x7f0b00ab;
      
      public static final int btnPalDetails=0x7f0b00ea;
      
      public static final int btnPersonal=0x7f0b0186;
      
      public static final int btnPersonalHTML=0x7f0b0187;
      
      public static final int btnPreSMS=0x7f0b00ed;
      
      public static final int btnPres=0x7f0b01d9;
      
      public static final int btnPresen=0x7f0b007e;
      
      public static final int btnProI=0x7f0b01db;
      
      public static final int btnRPUL=0x7f0b00ae;
      
      public static final int btnRepBack=0x7f0b01ae;
      
      public static final int btnSBD=0x7f0b00ac;
      
      public static final int btnSML=0x7f0b00b0;
      
      public static final int btnSMS=0x7f0b01da;
      
      public static final int btnSave=0x7f0b007c;
      
      public static final int btnSbSMS=0x7f0b00f1;
      
      public static final int btnSer=0x7f0b016d;
      
      public static final int btnSettings=0x7f0b018a;
      
      public static final int btnShare=0x7f0b00e1;
      
      public static final int btnShow=0x7f0b0147;
      
      public static final int btnUPR=0x7f0b01a4;
      
      public static final int btnVideo=0x7f0b01a5;
      
      public static final int btnWWW=0x7f0b018d;
      
      public static final int btn_AddToServer=0x7f0b00a5;
      
      public static final int btn_Cancle=0x7f0b0156;
      
      public static final int btn_Delete=0x7f0b0155;
      
      public static final int btn_ID=0x7f0b0209;
      
      public static final int btn_back=0x7f0b00a3;
      
      public static final int btn_cancle=0x7f0b01f0;
      
      public static final int btn_clear=0x7f0b00a2;
      
      public static final int btn_close=0x7f0b00e8;
      
      public static final int btn_delete=0x7f0b00a0;
      
      public static final int btn_demo=0x7f0b0207;
      
      public static final int btn_full=0x7f0b0206;
      
      public static final int btn_go=0x7f0b00e9;
      
      public static final int btn_refresh=0x7f0b00e7;
      
      public static final int btn_reg=0x7f0b0204;
      
      public static final int btn_save=0x7f0b009d;
      
      public static final int btn_search_Family=0x7f0b0084;
      
      public static final int btn_start=0x7f0b01b1;
      
      public static final int btn_update=0x7f0b009f;
      
      public static final int btnanniv=0x7f0b00b5;
      
      public static final int btnback=0x7f0b00b6;
      
      public static final int btnbirth=0x7f0b00b4;
      
      public static final int btnexit=0x7f0b01a6;
      
      public static final int btnreg=0x7f0b01fc;
      
      public static final int btnsearch=0x7f0b0195;
      
      public static final int btnshow=0x7f0b01fb;
      
      public static final int budtton_tr=0x7f0b0145;
      
      public static final int butfton_tr=0x7f0b0146;
      
      public static final int button1=0x7f0b00c6;
      
      public static final int button2=0x7f0b00c7;
      
      public static final int button3=0x7f0b021a;
      
      public static final int button_ter=0x7f0b00fb;
      
      public static final int button_tr=0x7f0b0079;
      
      public static final int button_tr1=0x7f0b00cb;
      
      public static final int button_tr2=0x7f0b00ce;
      
      public static final int button_tr22=0x7f0b007b;
      
      public static final int button_tr3=0x7f0b00c8;
      
      public static final int button_tr4=0x7f0b00d0;
      
      public static final int button_tr5=0x7f0b00d2;
      
      public static final int button_tr6=0x7f0b00d3;
      
      public static final int button_tr7=0x7f0b021b;
      
      public static final int button_trw=0x7f0b00f5;
      
      public static final int buttwon_tr=0x7f0b0144;
      
      public static final int calc_date_eTxt=0x7f0b00c5;
      
      public static final int cb1=0x7f0b0149;
      
      public static final int checkbox_meat1=0x7f0b02cf;
      
      public static final int checkbox_meat2=0x7f0b02d0;
      
      public static final int checkbox_meat3=0x7f0b02d1;
      
      public static final int checkbox_meat4=0x7f0b02d2;
      
      public static final int checkbox_meat5=0x7f0b02d3;
      
      public static final int comDate_eTxt=0x7f0b00c4;
      
      public static final int dab_check=0x7f0b01ce;
      
      public static final int dab_etxt=0x7f0b01cf;
      
      public static final int dab_tr1=0x7f0b01cc;
      
      public static final int dab_tr2=0x7f0b01cd;
      
      public static final int deg_spinner=0x7f0b02c6;
      
      public static final int desig_spinner=0x7f0b009b;
      
      public static final int division_spinner=0x7f0b0200;
      
      public static final int dob_eTxt=0x7f0b00c0;
      
      public static final int emi_txt=0x7f0b00e4;
      
      public static final int etxt_Add1=0x7f0b011d;
      
      public static final int etxt_Add2=0x7f0b011f;
      
      public static final int etxt_Add3=0x7f0b0121;
      
      public static final int etxt_DOB=0x7f0b013e;
      
      public static final int etxt_DOC=0x7f0b0107;
      
      public static final int etxt_DOM=0x7f0b0109;
      
      public static final int etxt_Deg=0x7f0b0130;
      
      public static final int etxt_Edu=0x7f0b012e;
      
      public static final int etxt_FUP=0x7f0b010b;
      
      public static final int etxt_Fax=0x7f0b012a;
      
      public static final int etxt_Gen=0x7f0b0132;
      
      public static final int etxt_Hgt=0x7f0b0134;
      
      public static final int etxt_MOB=0x7f0b0125;
      
      public static final int etxt_Mail=0x7f0b0128;
      
      public static final int etxt_Mode=0x7f0b0115;
      
      public static final int etxt_Mrg=0x7f0b013a;
      
      public static final int etxt_MrgDat=0x7f0b013c;
      
      public static final int etxt_Nom=0x7f0b0119;
      
      public static final int etxt_NomRel=0x7f0b011b;
      
      public static final int etxt_Occ=0x7f0b012c;
      
      public static final int etxt_PIN=0x7f0b0123;
      
      public static final int etxt_PPT=0x7f0b0113;
      
      public static final int etxt_Plan=0x7f0b010d;
      
      public static final int etxt_Policy=0x7f0b0105;
      
      public static final int etxt_Prem=0x7f0b0117;
      
      public static final int etxt_Relg=0x7f0b0138;
      
      public static final int etxt_SA=0x7f0b010f;
      
      public static final int etxt_Tel=0x7f0b0127;
      
      public static final int etxt_Term=0x7f0b0111;
      
      public static final int etxt_Wgt=0x7f0b0136;
      
      public static final int etxt_apre=0x7f0b0154;
      
      public static final int etxt_name=0x7f0b0106;
      
      public static final int extra_tr=0x7f0b0077;
      
      public static final int extra_tr09=0x7f0b002f;
      
      public static final int extra_tr887=0x7f0b0050;
      
      public static final int fab_etxt=0x7f0b01d4;
      
      public static final int fab_txtV=0x7f0b01d2;
      
      public static final int formName=0x7f0b00b8;
      
      public static final int frameLayout1=0x7f0b00b7;
      
      public static final int hS1=0x7f0b0148;
      
      public static final int horizontal_scroll_view=0x7f0b021d;
      
      public static final int hr814=0x7f0b01e6;
      
      public static final int hr815=0x7f0b01e7;
      
      public static final int id_txtV=0x7f0b0100;
      
      public static final int image_captcha=0x7f0b00e5;
      
      public static final int img=0x7f0b017b;
      
      public static final int img1=0x7f0b01a0;
      
      public static final int intrate_txt=0x7f0b00dd;
      
      public static final int item_text1=0x7f0b020a;
      
      public static final int item_text10=0x7f0b0213;
      
      public static final int item_text11=0x7f0b0214;
      
      public static final int item_text2=0x7f0b020b;
      
      public static final int item_text3=0x7f0b020c;
      
      public static final int item_text4=0x7f0b020d;
      
      public static final int item_text5=0x7f0b020e;
      
      public static final int item_text6=0x7f0b020f;
      
      public static final int item_text7=0x7f0b0210;
      
      public static final int item_text8=0x7f0b0211;
      
      public static final int item_text9=0x7f0b0212;
      
      public static final int jk814=0x7f0b01e8;
      
      public static final int l45_LL=0x7f0b0151;
      
      public static final int layout=0x7f0b0220;
      
      public static final int lblCdate=0x7f0b0179;
      
      public static final int lblFUP=0x7f0b0177;
      
      public static final int lblMain=0x7f0b0001;
      
      public static final int lblMode=0x7f0b0174;
      
      public static final int lblName=0x7f0b0007;
      
      public static final int lblName4=0x7f0b0002;
      
      public static final int lblName41=0x7f0b0006;
      
      public static final int lblName5=0x7f0b0003;
      
      public static final int lblName7=0x7f0b0004;
      
      public static final int lblName8=0x7f0b0005;
      
      public static final int lblPlan=0x7f0b016e;
      
      public static final int lblPremium=0x7f0b0171;
      
      public static final int lbl_Reg=0x7f0b0157;
      
      public static final int lbl_agent=0x7f0b004e;
      
      public static final int lbl_basic=0x7f0b0052;
      
      public static final int lbl_basic10=0x7f0b022a;
      
      public static final int lbl_basic101=0x7f0b0281;
      
      public static final int lbl_basic103=0x7f0b0283;
      
      public static final int lbl_basic104=0x7f0b0284;
      
      public static final int lbl_basic105=0x7f0b0285;
      
      public static final int lbl_basic106=0x7f0b0286;
      
      public static final int lbl_basic107=0x7f0b0287;
      
      public static final int lbl_basic108=0x7f0b0288;
      
      public static final int lbl_basic109=0x7f0b0289;
      
      public static final int lbl_basic11=0x7f0b022b;
      
      public static final int lbl_basic110=0x7f0b028a;
      
      public static final int lbl_basic111=0x7f0b028b;
      
      public static final int lbl_basic112=0x7f0b028c;
      
      public static final int lbl_basic114=0x7f0b028f;
      
      public static final int lbl_basic115=0x7f0b0290;
      
      public static final int lbl_basic116=0x7f0b0291;
      
      public static final int lbl_basic117=0x7f0b0292;
      
      public static final int lbl_basic118=0x7f0b0293;
      
      public static final int lbl_basic119=0x7f0b0294;
      
      public static final int lbl_basic120=0x7f0b0295;
      
      public static final int lbl_basic121=0x7f0b0296;
      
      public static final int lbl_basic122=0x7f0b0297;
      
      public static final int lbl_basic124=0x7f0b0298;
      
      public static final int lbl_basic125=0x7f0b0299;
      
      public static final int lbl_basic126=0x7f0b029a;
      
      public static final int lbl_basic127=0x7f0b029b;
      
      public static final int lbl_basic128=0x7f0b029c;
      
      public static final int lbl_basic129=0x7f0b029d;
      
      public static final int lbl_basic13=0x7f0b022d;
      
      public static final int lbl_basic130=0x7f0b029e;
      
      public static final int lbl_basic131=0x7f0b029f;
      
      public static final int lbl_basic132=0x7f0b02a0;
      
      public static final int lbl_basic133=0x7f0b02a1;
      
      public static final int lbl_basic136=0x7f0b02a4;
      
      public static final int lbl_basic137=0x7f0b02a5;
      
      public static final int lbl_basic138=0x7f0b02a6;
      
      public static final int lbl_basic139=0x7f0b02a7;
      
      public static final int lbl_basic14=0x7f0b022e;
      
      public static final int lbl_basic140=0x7f0b02a8;
      
      public static final int lbl_basic141=0x7f0b02a9;
      
      public static final int lbl_basic142=0x7f0b02aa;
      
      public static final int lbl_basic143=0x7f0b02ab;
      
      public static final int lbl_basic144=0x7f0b02ac;
      
      public static final int lbl_basic145658=0x7f0b028e;
      
      public static final int lbl_basic146=0x7f0b02ae;
      
      public static final int lbl_basic147=0x7f0b02af;
      
      public static final int lbl_basic148=0x7f0b02b0;
      
      public static final int lbl_basic15=0x7f0b022f;
      
      public static final int lbl_basic16=0x7f0b0230;
      
      public static final int lbl_basic17=0x7f0b0231;
      
      public static final int lbl_basic18=0x7f0b0232;
      
      public static final int lbl_basic19=0x7f0b0233;
      
      public static final int lbl_basic2=0x7f0b0222;
      
      public static final int lbl_basic20=0x7f0b0234;
      
      public static final int lbl_basic21=0x7f0b0235;
      
      public static final int lbl_basic22=0x7f0b0236;
      
      public static final int lbl_basic24=0x7f0b0238;
      
      public static final int lbl_basic25=0x7f0b0239;
      
      public static final int lbl_basic26=0x7f0b023a;
      
      public static final int lbl_basic27=0x7f0b023b;
      
      public static final int lbl_basic28=0x7f0b023c;
      
      public static final int lbl_basic29=0x7f0b023d;
      
      public static final int lbl_basic3=0x7f0b0223;
      
      public static final int lbl_basic30=0x7f0b023e;
      
      public static final int lbl_basic31=0x7f0b023f;
      
      public static final int lbl_basic32=0x7f0b0240;
      
      public static final int lbl_basic33=0x7f0b0241;
      
      public static final int lbl_basic34=0x7f0b0242;
      
      public static final int lbl_basic35=0x7f0b0243;
      
      public static final int lbl_basic3563=0x7f0b02a3;
      
      public static final int lbl_basic36=0x7f0b0244;
      
      public static final int lbl_basic37=0x7f0b0245;
      
      public static final int lbl_basic38=0x7f0b0246;
      
      public static final int lbl_basic39=0x7f0b0247;
      
      public static final int lbl_basic4=0x7f0b0224;
      
      public static final int lbl_basic40=0x7f0b0248;
      
      public static final int lbl_basic41=0x7f0b0249;
      
      public static final int lbl_basic42=0x7f0b024a;
      
      public static final int lbl_basic43=0x7f0b024b;
      
      public static final int lbl_basic464=0x7f0b024d;
      
      public static final int lbl_basic47=0x7f0b024e;
      
      public static final int lbl_basic484=0x7f0b024f;
      
      public static final int lbl_basic49=0x7f0b0250;
      
      public static final int lbl_basic5=0x7f0b0225;
      
      public static final int lbl_basic50=0x7f0b0251;
      
      public static final int lbl_basic51=0x7f0b0252;
      
      public static final int lbl_basic52=0x7f0b0253;
      
      public static final int lbl_basic53=0x7f0b0254;
      
      public static final int lbl_basic54=0x7f0b0255;
      
      public static final int lbl_basic55=0x7f0b0256;
      
      public static final int lbl_basic56=0x7f0b0258;
      
      public static final int lbl_basic58=0x7f0b0259;
      
      public static final int lbl_basic59=0x7f0b025a;
      
      public static final int lbl_basic6=0x7f0b0226;
      
      public static final int lbl_basic60=0x7f0b025b;
      
      public static final int lbl_basic61=0x7f0b025c;
      
      public static final int lbl_basic62=0x7f0b025d;
      
      public static final int lbl_basic63=0x7f0b025e;
      
      public static final int lbl_basic64=0x7f0b025f;
      
      public static final int lbl_basic65=0x7f0b0260;
      
      public static final int lbl_basic66=0x7f0b0261;
      
      public static final int lbl_basic68=0x7f0b0263;
      
      public static final int lbl_basic69=0x7f0b0264;
      
      public static final int lbl_basic7=0x7f0b0227;
      
      public static final int lbl_basic70=0x7f0b0265;
      
      public static final int lbl_basic71=0x7f0b0266;
      
      public static final int lbl_basic72=0x7f0b0267;
      
      public static final int lbl_basic7374=0x7f0b0268;
      
      public static final int lbl_basic74=0x7f0b0269;
      
      public static final int lbl_basic75=0x7f0b026a;
      
      public static final int lbl_basic76=0x7f0b026b;
      
      public static final int lbl_basic77=0x7f0b026c;
      
      public static final int lbl_basic79=0x7f0b026e;
      
      public static final int lbl_basic80=0x7f0b026f;
      
      public static final int lbl_basic81=0x7f0b0270;
      
      public static final int lbl_basic82=0x7f0b0271;
      
      public static final int lbl_basic83=0x7f0b0272;
      
      public static final int lbl_basic84=0x7f0b0273;
      
      public static final int lbl_basic85=0x7f0b0274;
      
      public static final int lbl_basic8687=0x7f0b0275;
      
      public static final int lbl_basic88=0x7f0b0276;
      
      public static final int lbl_basic89=0x7f0b0228;
      
      public static final int lbl_basic89885=0x7f0b0277;
      
      public static final int lbl_basic9=0x7f0b0229;
      
      public static final int lbl_basic91=0x7f0b0279;
      
      public static final int lbl_basic92=0x7f0b027a;
      
      public static final int lbl_basic93=0x7f0b027b;
      
      public static final int lbl_basic94=0x7f0b027c;
      
      public static final int lbl_basic95=0x7f0b027d;
      
      public static final int lbl_basic96=0x7f0b027e;
      
      public static final int lbl_basic97=0x7f0b027f;
      
      public static final int lbl_basic98=0x7f0b000b;
      
      public static final int lbl_basic99=0x7f0b0280;
      
      public static final int lbl_city=0x7f0b0019;
      
      public static final int lbl_colony=0x7f0b0015;
      
      public static final int lbl_count_pol=0x7f0b01b2;
      
      public static final int lbl_deg=0x7f0b0068;
      
      public static final int lbl_dob=0x7f0b0020;
      
      public static final int lbl_doc=0x7f0b0036;
      
      public static final int lbl_edu=0x7f0b0064;
      
      public static final int lbl_email=0x7f0b002c;
      
      public static final int lbl_fax=0x7f0b0029;
      
      public static final int lbl_fup=0x7f0b0039;
      
      public static final int lbl_gen=0x7f0b006c;
      
      public static final int lbl_header=0x7f0b0009;
      
      public static final int lbl_hgt=0x7f0b006f;
      
      public static final int lbl_house=0x7f0b0011;
      
      public static final int lbl_mob=0x7f0b0023;
      
      public static final int lbl_mode=0x7f0b0048;
      
      public static final int lbl_mrgdate=0x7f0b0057;
      
      public static final int lbl_mrgst=0x7f0b0054;
      
      public static final int lbl_name=0x7f0b000d;
      
      public static final int lbl_nom=0x7f0b005a;
      
      public static final int lbl_nomrel=0x7f0b005d;
      
      public static final int lbl_occ=0x7f0b0060;
      
      public static final int lbl_pin=0x7f0b001d;
      
      public static final int lbl_plan=0x7f0b003c;
      
      public static final int lbl_planj=0x7f0b01fa;
      
      public static final int lbl_policy=0x7f0b0031;
      
      public static final int lbl_polno=0x7f0b0033;
      
      public static final int lbl_ppt=0x7f0b0042;
      
      public static final int lbl_prem=0x7f0b004b;
      
      public static final int lbl_relig=0x7f0b0075;
      
      public static final int lbl_reports=0x7f0b01ac;
      
      public static final int lbl_repots=0x7f0b01a7;
      
      public static final int lbl_sa=0x7f0b0045;
      
      public static final int lbl_tel=0x7f0b0026;
      
      public static final int lbl_term=0x7f0b003f;
      
      public static final int lbl_totalPol=0x7f0b01a8;
      
      public static final int lbl_wgt=0x7f0b0072;
      
      public static final int linear_layout=0x7f0b021f;
      
      public static final int list=0x7f0b01ab;
      
      public static final int listMode=0x7f0b0175;
      
      public static final int listView1=0x7f0b01b3;
      
      public static final int loan_txt=0x7f0b00d6;
      
      public static final int ltb=0x7f0b00f6;
      
      public static final int lv_LL=0x7f0b0152;
      
      public static final int lv_pol=0x7f0b0153;
      
      public static final int mode_spinner=0x7f0b00c2;
      
      public static final int name_eTxt=0x7f0b00bb;
      
      public static final int name_tr=0x7f0b0074;
      
      public static final int name_tr09=0x7f0b0035;
      
      public static final int name_tr1=0x7f0b00d4;
      
      public static final int name_tr12=0x7f0b0014;
      
      public static final int name_tr126=0x7f0b005f;
      
      public static final int name_tr149=0x7f0b0053;
      
      public static final int name_tr2=0x7f0b001a;
      
      public static final int name_tr21=0x7f0b003b;
      
      public static final int name_tr221=0x7f0b0016;
      
      public static final int name_tr23=0x7f0b000c;
      
      public static final int name_tr2334=0x7f0b02ba;
      
      public static final int name_tr246=0x7f0b02b6;
      
      public static final int name_tr248=0x7f0b02c4;
      
      public static final int name_tr254=0x7f0b000e;
      
      public static final int name_tr256=0x7f0b02c1;
      
      public static final int name_tr2667=0x7f0b02b3;
      
      public static final int name_tr278=0x7f0b02bf;
      
      public static final int name_tr298=0x7f0b002d;
      
      public static final int name_tr3=0x7f0b00d7;
      
      public static final int name_tr32=0x7f0b0065;
      
      public static final int name_tr322=0x7f0b0012;
      
      public static final int name_tr328=0x7f0b006b;
      
      public static final int name_tr3294=0x7f0b006e;
      
      public static final int name_tr3363=0x7f0b0044;
      
      public static final int name_tr339=0x7f0b0067;
      
      public static final int name_tr34=0x7f0b0028;
      
      public static final int name_tr345=0x7f0b0025;
      
      public static final int name_tr356=0x7f0b0069;
      
      public static final int name_tr364=0x7f0b02b8;
      
      public static final int name_tr45=0x7f0b02b4;
      
      public static final int name_tr459=0x7f0b0022;
      
      public static final int name_tr49=0x7f0b02c2;
      
      public static final int name_tr55=0x7f0b004d;
      
      public static final int name_tr555=0x7f0b02b1;
      
      public static final int name_tr56=0x7f0b0010;
      
      public static final int name_tr6747=0x7f0b005c;
      
      public static final int name_tr676=0x7f0b0056;
      
      public static final int name_tr678=0x7f0b0047;
      
      public static final int name_tr76=0x7f0b002b;
      
      public static final int name_tr761=0x7f0b001f;
      
      public static final int name_tr7610=0x7f0b0018;
      
      public static final int name_tr765=0x7f0b0061;
      
      public static final int name_tr78=0x7f0b001c;
      
      public static final int name_tr782=0x7f0b003e;
      
      public static final int name_tr87=0x7f0b0063;
      
      public static final int name_tr89=0x7f0b0032;
      
      public static final int name_tr8921=0x7f0b0071;
      
      public static final int name_tr901=0x7f0b0038;
      
      public static final int name_tr902=0x7f0b0041;
      
      public static final int name_tr98157=0x7f0b0059;
      
      public static final int name_tr987=0x7f0b004a;
      
      public static final int opt_spinner=0x7f0b01c8;
      
      public static final int opt_txtV=0x7f0b01c5;
      
      public static final int other_tr1=0x7f0b01af;
      
      public static final int other_tr2=0x7f0b0168;
      
      public static final int other_tr2r=0x7f0b0169;
      
      public static final int pass_txtV=0x7f0b0141;
      
      public static final int pin_txtV=0x7f0b00cc;
      
      public static final int plan_eTxt=0x7f0b00c1;
      
      public static final int ppt_spinner=0x7f0b01c3;
      
      public static final int ppt_txtV=0x7f0b01c0;
      
      public static final int prem_amnt_eTxt=0x7f0b00c3;
      
      public static final int progressBar1=0x7f0b007f;
      
      public static final int radio1=0x7f0b02c8;
      
      public static final int radio2=0x7f0b02c9;
      
      public static final int radio3=0x7f0b02ca;
      
      public static final int radio4=0x7f0b02cb;
      
      public static final int radio5=0x7f0b02cc;
      
      public static final int radio6=0x7f0b02cd;
      
      public static final int radioFemale=0x7f0b00bf;
      
      public static final int radioIncreasing=0x7f0b0162;
      
      public static final int radioMale=0x7f0b00be;
      
      public static final int radioSex=0x7f0b00bd;
      
      public static final int radioUniform=0x7f0b0163;
      
      public static final int rider_tr=0x7f0b01ca;
      
      public static final int ridersView1=0x7f0b01cb;
      
      public static final int scrollView1=0x7f0b00a8;
      
      public static final int set_opt_spinner=0x7f0b01d7;
      
      public static final int set_txtV=0x7f0b01d5;
      
      public static final int short_name=0x7f0b01b5;
      
      public static final int smsshare=0x7f0b0197;
      
      public static final int sum_etxt=0x7f0b01c9;
      
      public static final int sum_tr=0x7f0b01c4;
      
      public static final int sum_tr2=0x7f0b01c7;
      
      public static final int sum_txtv=0x7f0b01c6;
      
      public static final int tax_reb_spinner=0x7f0b01d8;
      
      public static final int tax_txtV=0x7f0b01d6;
      
      public static final int term_spinner=0x7f0b01c2;
      
      public static final int term_tr1=0x7f0b01be;
      
      public static final int term_tr2=0x7f0b01c1;
      
      public static final int term_txtV=0x7f0b01bf;
      
      public static final int textV=0x7f0b00b9;
      
      public static final int textView1=0x7f0b0159;
      
      public static final int textView2=0x7f0b00ba;
      
      public static final int textView21=0x7f0b02b2;
      
      public static final int textView22=0x7f0b02bc;
      
      public static final int textView2267=0x7f0b02b9;
      
      public static final int textView2270=0x7f0b02b5;
      
      public static final int textView2279=0x7f0b02be;
      
      public static final int textView23=0x7f0b02c0;
      
      public static final int textView24=0x7f0b02c3;
      
      public static final int textView3=0x7f0b015e;
      
      public static final int textView4=0x7f0b00bc;
      
      public static final int textView5=0x7f0b0165;
      
      public static final int textView7=0x7f0b01bb;
      
      public static final int tr1=0x7f0b00f8;
      
      public static final int tr2=0x7f0b00f7;
      
      public static final int tr38=0x7f0b00fc;
      
      public static final int tr4=0x7f0b00fe;
      
      public static final int tv1=0x7f0b01f1;
      
      public static final int tv2=0x7f0b01f2;
      
      public static final int tv3=0x7f0b01f3;
      
      public static final int tv4=0x7f0b01f4;
      
      public static final int tv5=0x7f0b01f5;
      
      public static final int tv6=0x7f0b01f6;
      
      public static final int tv7=0x7f0b01f7;
      
      public static final int tv8=0x7f0b01f8;
      
      public static final int tv9=0x7f0b01f9;
      
      public static final int tv_lbl1=0x7f0b00f4;
      
      public static final int tv_lbl2=0x7f0b00f9;
      
      public static final int tv_lbl38=0x7f0b00fd;
      
      public static final int txt1=0x7f0b014a;
      
      public static final int txt10=0x7f0b017e;
      
      public static final int txt11=0x7f0b017f;
      
      public static final int txt12=0x7f0b0180;
      
      public static final int txt13=0x7f0b0181;
      
      public static final int txt14=0x7f0b0182;
      
      public static final int txt15=0x7f0b0183;
      
      public static final int txt2=0x7f0b014b;
      
      public static final int txt3=0x7f0b014c;
      
      public static final int txt4=0x7f0b014d;
      
      public static final int txt5=0x7f0b014e;
      
      public static final int txt6=0x7f0b014f;
      
      public static final int txt7=0x7f0b0150;
      
      public static final int txt8=0x7f0b017c;
      
      public static final int txt9=0x7f0b017d;
      
      public static final int txtAnnual=0x7f0b015a;
      
      public static final int txtCdate=0x7f0b017a;
      
      public static final int txtDicRate=0x7f0b0161;
      
      public static final int txtFUP=0x7f0b0178;
      
      public static final int txtGrowth=0x7f0b015f;
      
      public static final int txtHLV=0x7f0b0166;
      
      public static final int txtIncYear=0x7f0b015c;
      
      public static final int txtPlan=0x7f0b016f;
      
      public static final int txtPremium=0x7f0b0172;
      
      public static final int txt_Acode=0x7f0b0083;
      
      public static final int txt_Branch=0x7f0b01fe;
      
      public static final int txt_City=0x7f0b008b;
      
      public static final int txt_Colony=0x7f0b0017;
      
      public static final int txt_Fdate=0x7f0b0140;
      
      public static final int txt_Mail=0x7f0b0094;
      
      public static final int txt_Mobile=0x7f0b0090;
      
      public static final int txt_Password=0x7f0b0101;
      
      public static final int txt_Phone=0x7f0b0092;
      
      public static final int txt_Pin=0x7f0b008d;
      
      public static final int txt_Portal_id=0x7f0b0096;
      
      public static final int txt_Portal_pass=0x7f0b0098;
      
      public static final int txt_Tdate=0x7f0b0142;
      
      public static final int txt_add=0x7f0b02b7;
      
      public static final int txt_add2=0x7f0b02bb;
      
      public static final int txt_add3=0x7f0b02bd;
      
      public static final int txt_agent=0x7f0b004f;
      
      public static final int txt_captcha=0x7f0b00e6;
      
      public static final int txt_city=0x7f0b001b;
      
      public static final int txt_deg=0x7f0b006a;
      
      public static final int txt_dob=0x7f0b0021;
      
      public static final int txt_doc=0x7f0b0037;
      
      public static final int txt_edu=0x7f0b0066;
      
      public static final int txt_email=0x7f0b002e;
      
      public static final int txt_fax=0x7f0b002a;
      
      public static final int txt_filename=0x7f0b00fa;
      
      public static final int txt_fup=0x7f0b003a;
      
      public static final int txt_gen=0x7f0b006d;
      
      public static final int txt_hgt=0x7f0b0070;
      
      public static final int txt_house=0x7f0b0013;
      
      public static final int txt_mob=0x7f0b0024;
      
      public static final int txt_mode=0x7f0b0049;
      
      public static final int txt_mrgdate=0x7f0b0058;
      
      public static final int txt_mrgst=0x7f0b0055;
      
      public static final int txt_name=0x7f0b000f;
      
      public static final int txt_nom=0x7f0b005b;
      
      public static final int txt_nomrel=0x7f0b005e;
      
      public static final int txt_occ=0x7f0b0062;
      
      public static final int txt_pass=0x7f0b00cd;
      
      public static final int txt_pin=0x7f0b001e;
      
      public static final int txt_plan=0x7f0b003d;
      
      public static final int txt_polno=0x7f0b0034;
      
      public static final int txt_ppt=0x7f0b0043;
      
      public static final int txt_prem=0x7f0b004c;
      
      public static final int txt_relig=0x7f0b0076;
      
      public static final int txt_sa=0x7f0b0046;
      
      public static final int txt_sales_id=0x7f0b0201;
      
      public static final int txt_sales_pass=0x7f0b0202;
      
      public static final int txt_tel=0x7f0b0027;
      
      public static final int txt_term=0x7f0b0040;
      
      public static final int txt_wgt=0x7f0b0073;
      
      public static final int vertical_scroll_view=0x7f0b021e;
      
      public static final int webView1=0x7f0b0080;
      
      public static final int web_view=0x7f0b0203;
      
      public static final int year_txt=0x7f0b00d9;
      
    }
    
     public 

static final class drawable {
      public static final int alertlogo=0x7f020000;
      
      public static final int bach=0x7f020001;
      
      public static final int back1=0x7f020002;
      
      public static final int backup=0x7f020003;
      
      public static final int bg4=0x7f020004;
      
      public static final int birthbays=0x7f020005;
      
      public static final int bottomline=0x7f020006;
      
      public static final int btnback=0x7f020007;
      
      public static final int calc=0x7f020008;
      
      public static final int callus=0x7f020009;
      
      public static final int centerbcg=0x7f02000a;
      
      public static final int centerblue=0x7f02000b;
      
      public static final int corner=0x7f02000c;
      
      public static final int cvslogo=0x7f02000d;
      
      public static final int delete=0x7f02000e;
      
      public static final int edittext_style=0x7f02000f;
      
      public static final int email=0x7f020010;
      
      public static final int exit=0x7f020011;
      
      public static final int from_mob=0x7f020012;
      
      public static final int from_server=0x7f020013;
      
      public static final int fullnames=0x7f020014;
      
      public static final int headbcg=0x7f020015;
      
      public static final int header_gradient=0x7f020016;
      
      public static final int hiback=0x7f020017;
      
      public static final int ic_launcher=0x7f020018;
      
      public static final int images=0x7f020019;
      
      public static final int img1=0x7f02001a;
      
      public static final int img10=0x7f02001b;
      
      public static final int img11=0x7f02001c;
      
      public static final int img12=0x7f02001d;
      
      public static final int img13=0x7f02001e;
      
      public static final int img14=0x7f02001f;
      
      public static final int img15=0x7f020020;
      
      public static final int img16=0x7f020021;
      
      public static final int img17=0x7f020022;
      
      public static final int img18=0x7f020023;
      
      public static final int img19=0x7f020024;
      
      public static final int img2=0x7f020025;
      
      public static final int img20=0x7f020026;
      
      public static final int img21=0x7f020027;
      
      public static final int img3=0x7f020028;
      
      public static final int img4=0x7f020029;
      
      public static final int img5=0x7f02002a;
      
      public static final int img50=0x7f02002b;
      
      public static final int img6=0x7f02002c;
      
      public static final int img7=0x7f02002d;
      
      public static final int img8=0x7f02002e;
      
      public static final int img9=0x7f02002f;
      
      public static final int img_about=0x7f020030;
      
      public static final int img_acp=0x7f020031;
      
      public static final int img_addnew=0x7f020032;
      
      public static final int img_anniv=0x7f020033;
      
      public static final int img_birth=0x7f020034;
      
      public static final int img_fup=0x7f020035;
      
      public static final int img_ipl=0x7f020036;
      
      public static final int img_lps=0x7f020037;
      
      public static final int img_mds=0x7f020038;
      
      public static final int img_nb=0x7f020039;
      
      public static final int img_os=0x7f02003a;
      
      public static final int img_pds=0x7f02003b;
      
      public static final int img_pr=0x7f02003c;
      
      public static final int img_reports=0x7f02003d;
      
      public static final int img_rpul=0x7f02003e;
      
      public static final int img_sbd=0x7f02003f;
      
      public static final int img_sml=0x7f020040;
      
      public static final int img_update=0x7f020041;
      
      public static final int imgsettings=0x7f020042;
      
      public static final int jeevan=0x7f020043;
      
      public static final int logo=0x7f020044;
      
      public static final int logo481=0x7f020045;
      
      public static final int my_buttons=0x7f020046;
      
      public static final int nimg1=0x7f020047;
      
      public static final int nimg2=0x7f020048;
      
      public static final int nimg3=0x7f020049;
      
      public static final int nimg4=0x7f02004a;
      
      public static final int nlapsed=0x7f02004b;
      
      public static final int notwork=0x7f02004c;
      
      public static final int onlineimg=0x7f02004d;
      
      public static final int pension=0x7f02004e;
      
      public static final int pension22=0x7f02004f;
      
      public static final int people=0x7f020050;
      
      public static final int planpre=0x7f020051;
      
      public static final int pp=0x7f020052;
      
      public static final int records=0x7f020053;
      
      public static final int refreshcaptcha=0x7f020054;
      
      public static final int regis1=0x7f020055;
      
      public static final int rep1=0x7f020056;
      
      public static final int rep10=0x7f020057;
      
      public static final int rep11=0x7f020058;
      
      public static final int rep12=0x7f020059;
      
      public static final int rep13=0x7f02005a;
      
      public static final int rep2=0x7f02005b;
      
      public static final int rep3=0x7f02005c;
      
      public static final int rep4=0x7f02005d;
      
      public static final int rep5=0x7f02005e;
      
      public static final int rep6=0x7f02005f;
      
      public static final int rep7=0x7f020060;
      
      public static final int rep8=0x7f020061;
      
      public static final int rep9=0x7f020062;
      
      public static final int repo1=0x7f020063;
      
      public static final int repo10=0x7f020064;
      
      public static final int saveportal=0x7f020065;
      
      public static final int searchs=0x7f020066;
      
      public static final int sp=0x7f020067;
      
      public static final int splash=0x7f020068;
      
      public static final int toplightblue=0x7f020069;
      
      public static final int totalag=0x7f02006a;
      
      public static final int trans=0x7f02006b;
      
      public static final int ulipsu=0x7f02006c;
      
      public static final int un1=0x7f02006d;
      
      public static final int upd=0x7f02006e;
      
      public static final int update=0x7f02006f;
      
      public static final int updatepost1=0x7f020070;
      
      public static final int uuuu=0x7f020071;
      
      public static final int wait1=0x7f020072;
      
      public static final int watermark1=0x7f020073;
      
      public static final int www=0x7f020074;
      
    }
    
     public 

static final class dimen {
      public static final int activity_horizontal_margin=0x7f050000;
      
      public static final int activity_vertical_margin=0x7f050001;
      
    }
    
    public static final class color {
      public static final int CC_D_1=0x7f080000;
      
      public static final int CC_D_2=0x7f080001;
      
      public static final int CC_D_3=0x7f080002;
      
      public static final int CC_D_4=0x7f080003;
      
      public static final int CC_D_5=0x7f080004;
      
      public static final int CC_D_6=0x7f080005;
      
      public static final int CC_D_7=0x7f080006;
      
      public static final int CC_D_8=0x7f080007;
      
      public static final int CC_L_1=0x7f080008;
      
      public static final int CC_L_2=0x7f080009;
      
      public static final int CC_L_3=0x7f08000a;
      
      public static final int CC_L_4=0x7f08000b;
      
      public static final int CC_L_5=0x7f08000c;
      
      public static final int CC_L_6=0x7f08000d;
      
      public static final int CC_L_7=0x7f08000e;
      
      public static final int CC_L_8=0x7f08000f;
      
      public static final int bg1=0x7f080010;
      
      public static final int bg2=0x7f080011;
      
      public static final int bg3=0x7f080012;
      
      public static final int black_text=0x7f080013;
      
      public static final int btncolor=0x7f080014;
      
      public static final int btncolor1=0x7f080015;
      
      public static final int btntextMain=0x7f080016;
      
      public static final int btntextMain1=0x7f080017;
      
      public static final int button_bg=0x7f080018;
      
      public static final int lblBack=0x7f080019;
      
      public static final int main_background=0x7f08001a;
      
      public static final int main_orange=0x7f08001b;
      
      public static final int pagecolor=0x7f08001c;
      
      public static final int red=0x7f08001d;
      
      public static final int text=0x7f08001e;
      
      public static final int white=0x7f08001f;
      
    }
    
    public static final class attr {}
    
     public 

static final class array {
      public static final int Division_Array=0x7f070000;
      
      public static final int Inflation_arr=0x7f070001;
      
      public static final int age_array=0x7f070002;
      
      public static final int age_arrays=0x7f070003;
      
      public static final int age_designation=0x7f070004;
      
      public static final int age_zeros=0x7f070005;
      
      public static final int all_mode=0x7f070006;
      
      public static final int ann_mode=0x7f070007;
      
      public static final int annuity_mode=0x7f070008;
      
      public static final int annuity_option=0x7f070009;
      
      public static final int arrar_agt_demo=0x7f07000a;
      
      public static final int common_mode=0x7f07000b;
      
      public static final int gender=0x7f07000c;
      
      public static final int late_mode=0x7f07000d;
      
      public static final int loyality_add=0x7f07000e;
      
      public static final int opt189_arrays=0x7f07000f;
      
      public static final int optTerm_arrays=0x7f070010;
      
      public static final int opt_arrays=0x7f070011;
      
      public static final int p_mode=0x7f070012;
      
      public static final int plans_arrays=0x7f070013;
      
      public static final int ppt_array=0x7f070014;
      
      public static final int setN_array=0x7f070015;
      
      public static final int set_array=0x7f070016;
      
      public static final int single_mode=0x7f070017;
      
      public static final int sms_arrays=0x7f070018;
      
      public static final int tax_array=0x7f070019;
      
      public static final int term_mode=0x7f07001a;
      
      public static final int ulipMode=0x7f07001b;
      
      public static final int yn=0x7f07001c;
      
     
    }
    
}
