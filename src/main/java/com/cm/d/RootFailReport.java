/*
 * Collects one failed root attempt's fields through setters and sends them as a single
 * "cm_root_fail" analytics event, as an ampersand-joined key=value string.
 */
package com.cm.d;

import app.codes.Analytics;

/** One failed root attempt, reported through Analytics. */
public class RootFailReport {

    public int rootStep;
    public int failedCode;
    public int failType;
    public int rootFailedCode;
    public String failedMsg = "";
    public int textId;

    public void setRootStep(int rootStep) {
        this.rootStep = rootStep;
    }

    public void setFailedCode(int failedCode) {
        this.failedCode = failedCode;
    }

    public void setFailType(int failType) {
        this.failType = failType;
    }

    public void setRootFailedCode(int rootFailedCode) {
        this.rootFailedCode = rootFailedCode;
    }

    public void setFailedMsg(String failedMsg) {
        this.failedMsg = failedMsg;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public void report() {
        // Unset int fields go out as 0 and an unset message as ""; for step 2, failed code 7 and
        // nothing else set, the string begins "step=2&failedcode=7&failtype=0".
        Analytics.getInstance().track("cm_root_fail", "step=" + rootStep + "&failedcode=" + failedCode
                + "&failtype=" + failType + "&rootfailedcode=" + rootFailedCode + "&textid=" + textId
                + "&msg=" + failedMsg, "");
    }
}
