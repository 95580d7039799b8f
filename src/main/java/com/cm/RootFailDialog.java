/*
 * Builds and shows the root-failure dialog on the Activity passed in: a title, a description and
 * detail text, and one or two buttons. Callers set the public fields rootStep, rootFailedCode,
 * failed_msg and failedExit before calling showRootFailDialog, which copies them into a
 * RootFailReport at that moment. The report goes to RootFailDismissListener. The button listeners
 * get this object, the PopupListener and the builder, so the outcome travels through those
 * listeners.
 */
package com.cm;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.cleanmaster.base.util.system.DimenUtils;
import com.cleanmaster.hpsharelib.base.dialog.DialogBuilder;
import com.cleanmaster.hpsharelib.base.dialog.item.ButtonItem;
import com.cleanmaster.hpsharelib.base.util.system.ConflictCommons;
import com.cm.b.RootLoadingPopup;
import com.cm.d.RootFailReport;
import com.cm.e.DialogMessageView;
import com.cm.e.DialogTitleView;
import com.yh.android.yhcooler.R;

public class RootFailDialog {

    static public long last_root_check = 0;

    int retryCount = 3;

    long lastFailedRootError = 0;

    public String failed_msg = ""; // 失败原因

    public Boolean failedExit = false;  // 失败后是否退出

    /**
     * Only 1, 2 and 3 are reported as such; any other value is reported as step 0.
     */
    public int rootStep = 0;

    public int rootFailedCode = 0;

    private Context mContext;

    /**
     * 构造函数
     * @param context
     */
    public RootFailDialog(Context context) {
        this.mContext = context;
    }

    /**
     * 显示root失败对话框
     * @param desRes     描述文字
     * @param detailRes  默认内容文字
     * @param okRes      确定按钮
     * @param noRes      取消按钮
     * @param failedCode 失败码
     * @param mPopupListener
     * @param needLog
     */
    public void showRootFailDialog(int desRes, int detailRes, int okRes, int noRes, int failedCode, RootLoadingPopup.PopupListener mPopupListener, boolean needLog) {

        // With a null context nothing is shown and no report is built.
        if ( mContext != null ) {

            boolean isSmallScreen = false;
            if((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL){  // 小屏幕
                isSmallScreen = true;
            }

            // The context must be an Activity; any other Context type makes this cast throw
            // ClassCastException.
            final DialogBuilder builder = new DialogBuilder((Activity) mContext);

            //title
            DialogTitleView titleView = new DialogTitleView(mContext);
            titleView.setTitle(R.string.rt_tag_root_dialog_failed_title);
            builder.appendView(titleView);

            DialogMessageView messageView = new DialogMessageView(mContext);
            messageView.setDescription(desRes);

            RootFailTextLoader textLoader= new RootFailTextLoader(mContext);

            RootFailReport rootFailReport = new RootFailReport();
            // Only step 2 carries the caller's failedCode. Steps 1 and 3 report code 0, and any
            // other step is reported as step 0 with no failed code set here.
            if (2 == rootStep) {
                rootFailReport.setFailedCode(failedCode);
                rootFailReport.setRootStep(rootStep);
            } else if ( (1 == rootStep) || (3 == rootStep)) {
                rootFailReport.setFailedCode(0);
                rootFailReport.setRootStep(rootStep);
            } else {
                rootFailReport.setRootStep(0);
            }

            // Fail type is 3 when failedExit is set. Otherwise it is 1 when needLog is true (two
            // buttons) and 2 when it is false (one button).
            if ( failedExit ) {
                rootFailReport.setFailType(3);
            } else {
                if ( needLog ) {
                    rootFailReport.setFailType(1);
                } else {
                    rootFailReport.setFailType(2);
                }
            }

            // When ConflictCommons.isCNVersion() is true, the rootFailedCode field is replaced by
            // 0 in the report.
            if (ConflictCommons.isCNVersion()) {
                rootFailReport.setRootFailedCode(0);
            } else {
                rootFailReport.setRootFailedCode(rootFailedCode);
            }

            // A null failed_msg is reported as an empty string.
            rootFailReport.setFailedMsg((failed_msg != null) ? failed_msg : "");

            // If loading or parsing throws, for example when parseTextId returns non-numeric text,
            // the message view and buttons are never appended. The dialog then shows the title
            // alone, and the report's failed code becomes 4, overriding the value set above.
            try {
                String info = textLoader.loadText("rootfail");
                // Empty or null loaded text falls back to the detailRes resource and text id 0.
                if( TextUtils.isEmpty(info) ) {
                    rootFailReport.setTextId(0);
                    messageView.setDetail(detailRes);
                } else {
                    rootFailReport.setTextId(Integer.parseInt(textLoader.parseTextId(info)));
                    messageView.setDetailText(info,detailRes);
                }

                builder.appendView(messageView);

                ButtonItem buttonItem = new ButtonItem(mContext);
                buttonItem.setPosButton(okRes, new RootFailPositiveListener(this, mPopupListener, needLog, builder));
                if ( needLog ) {
                    buttonItem.setNegButton(noRes, new RootFailNegativeListener(this, mPopupListener, builder));
                }
                builder.appendView(buttonItem);
            } catch (Exception e){
                e.printStackTrace();

                rootFailReport.setFailedCode(4);
            }

            builder.setOnDismissListener(new RootFailDismissListener(this, rootFailReport));
            builder.show();

            // On small-layout screens the window is changed after show(): 300 dp wide, content
            // height, centred, with a 0.6 dim behind it.
            if(isSmallScreen){
                WindowManager.LayoutParams p = new WindowManager.LayoutParams();
                p.width = DimenUtils.dp2px(mContext, 300.0f);
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                p.gravity = Gravity.CENTER;
                p.format = PixelFormat.RGBA_8888;
                p.dimAmount = 0.6f;
                p.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                p.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                builder.update(p);
            }

        }
    }

}
