/*
 * A plain holder for a feedback's transfer models and mis-delete details, with no logic of its
 * own.
 */
package feedback;

/** Extra fields of a feedback: the transfer models and the mis-delete details. */
public class FeedbackParams {

    public int transferModel;
    public int legacyTransferModel;
    /** A mis-delete report marked ignored sends no mis-delete details. */
    public boolean ignored;
    /**
     * Has no effect on whether details are sent while ignored is set.
     */
    public boolean misDeleted;
    public String misDeleteReason;
    public String misDeleteType;
}
