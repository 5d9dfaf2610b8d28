/*
 * Connects the game runner to UCGameSdk for SDK setup, payment and exit, and to NGASDK for
 * interstitial, banner and rewarded-video ads. The runner calls the public gms2_ methods, which
 * return doubles at once. Results come back later as async runner events built by req. gms2_init
 * must run first: it checks runtime permissions, registers the SDK event receiver and then calls
 * initSdk. Payment and ad loads are posted to RunnerActivity.ViewHandler, and their outcomes
 * arrive in the receiver or the ad listeners. Static fields keep the latest payment arguments and
 * video ad id between a call and its later callback.
 */
package com.dramemex.tgsm.jiuyou.uc;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;
import cn.uc.gamesdk.UCGameSdk;

import com.yoyogames.runner.RunnerJNILib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class GMSIAppPay extends RunnerActivity
{
	public Boolean mRepeatCreate = false;
	private String TAG ="yoyo";
	/**
	 * Every gms2_ad call returns this value; no shown code assigns it, so it stays 1.
	 */
	private static double isOpenAD=1;
	/**
	 * Id of the latest video ad started by loadAd; onCompletedAd reports it, so a second video
	 * load before the first completes changes which id is reported.
	 */
	public static double _dAdID=0;
    /**
     * The latest payment arguments, stored by pay; they are static and keep their values until the
     * next pay call.
     */
    public static String _userid="";
    public static String _sPrice="";
    public static String _sIprice="";
    public static String _sProductName="";
	public static String _sCpOrderID="";	
	/**
	 * No SDK work happens here; it waits until the runner calls gms2_init.
	 */
	@Override public void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
		
	}

    /**
     * Always returns 1; whether init succeeds or fails is known only to the receiver's init
     * handlers.
     */
    public double gms2_init() {	
        Log.i(TAG, "gms2_init2");
        RequestForAccess();
        Log.i(TAG,"gms2_init3");

        //*******************初始化***************
        UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
        ucSdkInit();
		Log.i(TAG, "gms2_init4");
        return 1d;
    }
    /**
     * Checks the runner bridge: gms2_test(2) returns 3.
     */
    public double gms2_test(double s) {	
        return 1d+s;
    }	
    /**
     * Returns 1 once the payment is queued; the result comes later as a "pay" event with code 0
     * for success or 1 for failure.
     */
    public double gms2_pay(String userid,String sPrice,String sIprice,String sProductName,String sCommoditydescription,String sCpOrderID)  {
		pay(userid,sPrice,sIprice,sProductName,sCommoditydescription,sCpOrderID);
        return 1d;
    }
    /**
     * These two are stubs that return 1 and do nothing else.
     */
    public double gms2_login(String name, double code) {
        return 1d;
    }
    public double gms2_query(String name, double code) {
        return 1d;
    }    
    public double gms2_ad(String adType,double adId) {
        // A negative adId only queries the ad flag and loads nothing.
        if(adId<0.0)
            return isOpenAD;
		try
		{
			// An adType of "0" skips loading; any other string loads the ad for adId, so
			// gms2_ad("1", 2) queues an interstitial.
			if(!adType.equals("0")){
				loadAd(adId);
				Log.i(TAG, "gms2_ad"+adId);
			}
		}
		catch (Exception e){
				Log.i(TAG, "mBannerAdWorker is Exception"+e);
				e.printStackTrace();
			}
        return isOpenAD;
    }  
	/**
	 * An exitType of 0 runs the SDK exit flow, which ends in onExit or in exitApp if it throws;
	 * any other value exits through the runner directly.
	 */
	public double gms2_exit(String tag, double exitType) {
		if (exitType == 0)
            exit(null);
        else
			RunnerJNILib.ExitApplication();
        return 1d;
    }   
    public String gms2_getSerial() {
        Log.i("pay", "gms2_getSerial _123");
        // A 36-character UUID loses its four hyphens, giving 32 hex characters; each call makes a
        // new one.
        return UUID.randomUUID().toString().replaceAll("-", "");
    } 
	  
   /**
    * Sends the game an async event of kind 70 whose map holds "type" and "code"; for "pay" the
    * code is 0 or 1, for "AD" it is the video ad id.
    */
   public static void req(double resultCode, String sType)
    {
        int dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);
        RunnerJNILib.DsMapAddString(dsMapIndex, "type", sType);
        RunnerJNILib.DsMapAddDouble(dsMapIndex, "code", resultCode);
        RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, 70);
    }
	
	public void pay(String userid,String sPrice,String sIprice,String sProductName,String sCommoditydescription,String sCpOrderID)
	{
        _userid=userid;
        _sPrice=sPrice;
        _sIprice=sIprice;
        _sProductName=sProductName;
		_sCpOrderID=sCpOrderID;	
        Log.i("yoyo","pay_123");
		// The SDK call runs later on the handler's thread, so pay returns before any payment
		// screen appears.
		RunnerActivity.ViewHandler.post(new Runnable() 
        {	
            @Override  
            public void run()  
            {	
               //*******************支付***************
                    SDKParams sdkParams = new SDKParams();           
                    sdkParams.put("app_name","特工使命");
                    sdkParams.put("product_name",sProductName);
                    // The charged amount comes from sIprice; sPrice travels only inside
                    // attach_info.
                    sdkParams.put("order_amount", sIprice);
                    sdkParams.put("notify_url", "http://203.0.113.10/sdk/uc/notify_url.php");
					// Example: order "A1", price "6" and user "u9" give attach_info "A1|6|u9".
					sdkParams.put("attach_info",sCpOrderID+"|"+sPrice+"|"+userid);
                    sdkParams.put("cp_order_id", sCpOrderID);     //cp的订单号
                    try
                    {
                        Log.i("yoyo","pay_1234");
                        // An exception here is only logged, and no "pay" event is raised for it.
                        UCGameSdk.defaultSdk().pay(RunnerActivity.CurrentActivity, sdkParams);
						Log.i("yoyo","pay_12345");
						
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        Log.i("yoyo", "charge failed - Exception: " + e.toString() + "\n");
                    }
            }
        });

	}

    /**
     * Returns the intent's data URI string, or the "data" extra when that string is empty; a null
     * intent gives null.
     */
    private String getPullupInfo(Intent intent) 
    {
        if (null == intent)
            return null;
        String dataString = intent.getDataString();
        if (TextUtils.isEmpty(dataString)) 
        {
            dataString = intent.getStringExtra("data");
        }
        return dataString;
    }
//初始化
    private void ucSdkInit() 
    {
        ParamInfo gameParamInfo = new ParamInfo();

        gameParamInfo.setGameId(0);          //游戏ID
        gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
        SDKParams sdkParams = new SDKParams();

        sdkParams.put("gameParams", gameParamInfo);
        try 
        {
            Log.i(TAG, "准备执行初始化");
            // An AliLackActivityException is only logged, and the method returns normally.
            UCGameSdk.defaultSdk().initSdk(RunnerActivity.CurrentActivity, sdkParams);
            Log.i(TAG, "执行初始化");
        } catch (AliLackActivityException e) 
        {
            e.printStackTrace();
        }
    }

    /**
     * The view argument is not used; if the SDK exit call throws, exitApp ends the process at
     * once.
     */
    public void exit(View view)
    {
        try
        {
            Log.i("yoyo","exit");
            UCGameSdk.defaultSdk().exit(RunnerActivity.CurrentActivity,null);//退出
        } catch (Exception e)
        {
            e.printStackTrace();
            exitApp();
        }
    }

    /**
     * Each handler runs for the event number in its Subscribe annotation; only the exit,
     * pay-success and pay-fail handlers have effects beyond logging.
     */
    private SDKEventReceiver receiver = new SDKEventReceiver() 
    {
        //退出
        @Subscribe(event = 15)
        private void onExit(String data) 
        {
            Log.i("yoyo","ON_EXIT_SUCC");
            // Exit was confirmed through the SDK, so this leaves to the home screen and kills the
            // process.
            exitApp();
        }
        //取消退出
        @Subscribe(event = 16)
        private void onExitCanceled(String data) 
        {
            // Cancelling the exit posts an empty task, so the game simply carries on.
            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                }
            });
        }
        //登录成功
        @Subscribe(event = 4)
        private void onLoginSucc(final String sid) 
        {
            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                    // An empty sid returns early, and a non-empty sid is not used either, so login
                    // has no effect here.
                    if (TextUtils.isEmpty(sid)) 
                    {
                        return;
                    }
                }
            });
        }
        //登录失败
        @Subscribe(event = 5)
        private void onLoginFailed(String data) 
        {
            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                }
            });
        }
        //初始化成功
        @Subscribe(event = 1)
        private void onInitSucc() 
        {
            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                }
            });
        }
        //初始化失败
        @Subscribe(event = 2)
        private void onInitFailed(String msg) 
        {
            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                }
            });
        }
        //支付成功
        @Subscribe(event = 7)
        private void onPaySucc(final Bundle data) 
        {
            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                    // Runs on the UI thread; it reads only "response", not the "result" key set
                    // below.
                    Log.i("yoyo","此处为支付成功回调: callback data = " + data.getString("response"));
					// A code of 0 tells the game the payment succeeded.
					req(0,"pay");
                }
            });
            // This runs on the SDK's callback thread after the task is posted, so it may happen
            // before or after the task runs.
            data.putString( "result", "00");
            Log.i("yoyo","pay succ" + data);
        }
        //支付失败
        @Subscribe(event = 8)
        private void onPayFail(String data) 
        {
            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
					// A code of 1 tells the game the payment failed.
					req(1,"pay");	
                }
            });
         Log.i("yoyo","pay exit");   
        }   
 
        @Subscribe(event = 20)
        private void onExecutePrivilegeSucc(String data) {
            Log.i(TAG, "data=" + data);
        }

        @Subscribe(event = 21)
        private void onExecutePrivilegeFailed(String msg) {
        }
    };
    //退出应用
    private void exitApp() 
    {
        // The intent opens the home screen before the process is killed, so the user sees the
        // launcher rather than a blank window.
        Intent nIntent = new Intent(Intent.ACTION_MAIN);
        nIntent.addCategory(Intent.CATEGORY_HOME);
        nIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(nIntent);
        Process.killProcess(Process.myPid());
    }

    /**
     * 发起权限请求
     */
    private void RequestForAccess() 
    {
        Log.i(TAG, "RequestForAccess1");
        onBeforeRequestPermission();//请求权限之前的操作

        // Before Android M, permissions are granted at install, so the success hook runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
        {
            Log.i(TAG, "RequestForAccess2");
            checkAndRequestPermission();
            Log.i(TAG,"RequestForAccess3");
        } else 
        {
            Log.i(TAG, "RequestForAccess4");
            onRequestPermissionSuccess();//请求权限之后的操作
            Log.i(TAG, "RequestForAccess5");
        }
    }

    /**
     * 权限请求之前的操作
     */
    protected void onBeforeRequestPermission() 
    {

    }

    /**
     * 权限请求前，将请求的权限放到此列表中
     *
     * @return List<String>
     */
    protected List<String> getNecessaryPermissions() 
    {
        // These are the permissions checked by checkAndRequestPermission; a subclass can override
        // this to change the list.
        return Arrays.asList(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION
        );
    }
    /**
     * @description:请求成功后的操作
     */
    protected void onRequestPermissionSuccess() 
    { }

    /**
     * 检查未授权的权限，发起授权请求
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() 
    {
        Log.i(TAG, "checkAndRequestPermission1");
        List<String> lackedPermission = new ArrayList<String>();
        List<String> necessaryPermissions = getNecessaryPermissions();
        Log.i(TAG, "checkAndRequestPermission2");
        for (String permission : necessaryPermissions)
        {
            Log.i(TAG, "checkAndRequestPermission2——2");
            try {
                // If this check throws, the permission is logged and left out, so it is never
                // requested.
                if (RunnerActivity.CurrentActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) 
                {
                    Log.i(TAG,"checkAndRequestPermission3");
                    lackedPermission.add(permission);
                }
            }catch (Exception e)
            {
                e.printStackTrace();
                Log.i("yoyo", "checkAndRequestPermission failed - Exception: " + e.toString() + "\n");
            }


        }
        Log.i(TAG, "checkAndRequestPermission4");
        // 权限都已经有了
        if (lackedPermission.size() == 0) 
        {
            onRequestPermissionSuccess();
            Log.i(TAG,"checkAndRequestPermission5");
        } else {
            // 请求所缺少的权限
            String requestPermissions[] = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult checks for.
            RunnerActivity.CurrentActivity.requestPermissions(requestPermissions,1024);
            Log.i(TAG, "checkAndRequestPermission6");
        }
        Log.i(TAG, "checkAndRequestPermission7");
    }
    /**
     * 判断是否全部授权
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) 
    {
        // An empty array returns true; for [GRANTED, DENIED] it returns false at the second entry.
        for (int grantResult : grantResults) 
        {
            if (grantResult == PackageManager.PERMISSION_DENIED) 
            {
                return false;
            }
        }
        return true;
    }
    @Override public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) 
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denial, takes the else branch: a toast, the app's
        // settings page, and then this activity finishes.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) 
        {
            onRequestPermissionSuccess();
        } else 
        {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            //引导用户到应用设置页的方式来引导用户打开设置页的权限
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI points the settings screen at this app's own details page.
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
            finish();
        }
    }
//******************广告************************

    private NGAInsertController mInsertController;
    /**
     * The properties from the latest loadInsertAd call; each load replaces them.
     */
    private NGAInsertProperties mInsertProperties;
	private NGABannerController mBannerController;
	private NGAVideoController mVideoController;
        // 用于展示横幅广告的窗口
    private ViewManager mWindowManager;
    private RelativeLayout mBannerView;

	NGABannerListener mAdBannerListener = new NGABannerListener() 
    {
        @Override
        public void onRequestAd() 
        {
            Log.i(TAG,"BanneronRequestAd");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) 
        {

            // A banner is shown as soon as it is ready, which makes its container visible.
            mBannerController = (NGABannerController) controller;
				BannershowAd(RunnerActivity.CurrentActivity);//加载完毕就展示
            Log.i(TAG,"BanneronReadyAd");
        }

        @Override
        public void onShowAd() 
        {
            Log.i(TAG,"BanneronShowAd");
        }

        @Override
        public void onCloseAd() 
        {
            // Closing the banner hides the container but leaves it attached to the window.
            mBannerController = null;
            mBannerView.setVisibility(View.GONE);
            Log.i(TAG,"BanneronCloseAd");
        }

        @Override
        public void onErrorAd(int i, String s) 
        {
            String message = "BanneronErrorAd errorCode: " + i + ", message ： " + s;
            Log.i(TAG,message);
        }

        @Override
        public void onClickAd() 
        {
            Log.i(TAG,"BanneronClickAd");
        }
    };
	
	NGAInsertListener mAdInsertListener = new NGAInsertListener() 
    {
        @Override
        public void onShowAd() 
        {
            Log.i(TAG,"InsertonShowAd");
        }

        @Override
        public void onRequestAd() 
        {
            Log.i(TAG,"InsertonRequestAd");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) 
        {
            // An interstitial is shown as soon as it is ready; onCloseAd clears the controller.
            mInsertController = (NGAInsertController) controller;
            InsertshowAd(RunnerActivity.CurrentActivity);
            Log.i(TAG,"InsertonReadyAd");

        }

        @Override
        public void onCloseAd() 
        {
            Log.i(TAG,"InsertonCloseAd");
            mInsertController = null;
        }

        @Override
        public void onClickAd() 
        {
            Log.i(TAG,"InsertonClickAd");
        }

        @Override
        public void onErrorAd(int i, String s) 
        {
            String message = "InsertonErrorAd errorCode " + i + ", message:" + s;
            Log.i(TAG,message);
        }
    };	

       private void loadInsertAd(Activity activity)
     {
       
       
        Log.i(TAG, "loadInsertAd1");
        // 插屏
        mInsertProperties = new NGAInsertProperties(activity, "YOUR_NGA_APP_ID", "1554802358152", null);
        mInsertProperties.setListener(mAdInsertListener);
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(mInsertProperties);
    } 	
    NGAVideoListener mAdVideoListener = new NGAVideoListener() 
    {
        @Override
        public void onShowAd() 
        {
            Log.i(TAG,"VideoonShowAd");
        }

        @Override
        public void onClickAd() 
        {
            Log.i(TAG,"VideoonClickAd");
        }

        @Override
        public void onCloseAd() 
        {
            mVideoController = null;
            Log.i(TAG,"VideoonCloseAd");
        }

        @Override
        public void onErrorAd(int code, String message)
        {
            mVideoController = null;
            Log.i(TAG,String.format("onVideoErrorAd code=%s, message=%s", code, message));
        }

        @Override
        public void onRequestAd()
        {
            Log.i(TAG,"VideoonRequestAd");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) 
        {
            // A video is shown as soon as it is ready; close and error both clear the controller.
            mVideoController = (NGAVideoController) controller;
            mVideoController.showAd();
            Log.i(TAG,"VideoonReadyAd");
        }

        @Override
        public void onCompletedAd() 
        {
            Log.i(TAG,"VideoonCompletedAd");
            // The id comes from the latest loadAd call: loading with 3 sends an "AD" event with
            // code 3.
            req(_dAdID,"AD");
        }
    };
    public void loadVideoAd(Activity activity)
    {
        //激励视频
        NGAVideoProperties properties = new NGAVideoProperties(activity, "YOUR_NGA_APP_ID", "1554809504700");
        properties.setListener(mAdVideoListener);
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(properties);
    }

	private void BannerdestroyAd(Activity activity) 
    {

        // The container is detached from the window before the controller is closed; both
        // references are cleared so later show calls do nothing.
        if (mWindowManager != null) 
        {
            mWindowManager.removeView(mBannerView);
            mWindowManager = null;
        }
        if (mBannerController != null) 
        {
            mBannerController.closeAd();
            mBannerController = null;
        }
    }
	 private void BannershowAd(Activity activity) 
    {
        if (mBannerController != null) 
        {
            mBannerController.showAd();
            mBannerView.setVisibility(View.VISIBLE);
        }
    }     
	 private void BannercloseAd(Activity activity) 
    {
        if (mBannerController != null) 
        {
            mBannerView.setVisibility(View.GONE);
            mBannerController.closeAd();
        }
    }
    public void InsertdestroyAd(Activity activity) 
    {
		if (mInsertController != null) 
        {
			// The ad is cancelled and closed, and the reference is cleared so InsertshowAd becomes
			// a no-op.
			mInsertController.cancelAd();
			mInsertController.closeAd();
			mInsertController = null;
		}
    }
	 private void InsertshowAd(Activity activity)
    {
		if (mInsertController != null) 
        {
			mInsertController.showAd();
		}
    } 
     
	 private void InsertcloseAd(Activity activity) 
    {
		// Unlike InsertdestroyAd, this keeps the controller reference.
		if (mInsertController != null) 
        {
			mInsertController.cancelAd();
			mInsertController.closeAd();
		}
    }
      private void loadBannerAd(Activity activity)
    {
        Log.i(TAG,"loadBannerAd1");
        // A container from an earlier load is removed before a new one replaces it.
        if (mBannerView != null && mBannerView.getParent() != null) 
        {
            mWindowManager.removeView(mBannerView);
        }
        // 创建一个容器
        mBannerView = new RelativeLayout(activity);
        Log.i(TAG,"loadBannerAd2");
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // FLAG_NOT_FOCUSABLE keeps key input going to the game window below the banner.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.addView(mBannerView, params); // 将横幅容器添加到系统窗口中
        Log.i(TAG,"loadBannerAd3");

        // 横幅
        NGABannerProperties bannerProperties = new NGABannerProperties(activity, "YOUR_NGA_APP_ID", "1554802358154", mBannerView);
        bannerProperties.setListener(mAdBannerListener);
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(bannerProperties);
        // The container stays hidden until onReadyAd calls BannershowAd.
        mBannerView.setVisibility(View.GONE);
        Log.i(TAG,"loadBannerAd4");

    }
	
	private void loadAd(final double dAdID)
	{
		RunnerActivity.ViewHandler.post(new Runnable() 
        {	
            @Override  
            public void run()  
            {
				try
				{
				// The cast truncates, so 2.9 becomes 2 and loads an interstitial; ids 1, 3, 5, 6
				// and 8 load a video, and any other id such as 0 or 7 does nothing.
				switch((int)dAdID){
				case 2://插屏
				case 4:
				    loadInsertAd(RunnerActivity.CurrentActivity);
                     break;
                case 8://Video               
				case 3:
				case 5:
				case 6:
				case 1:                   
                    // The id is stored only for videos, because only the video completion callback
                    // reports it.
                    _dAdID=dAdID;
                    loadVideoAd(RunnerActivity.CurrentActivity);
					break;
				}
				}catch (Exception e) {
				Log.i(TAG, "loadAd "+e);
				}

            }
        });		 
	}
	
	
	
	
}
