/*
 * Assembles a flow that uploads a local file as a profile avatar. A block that captures the file
 * path and this uploader becomes the source flow. That flow passes through two operator stages in
 * turn, and an error handler then wraps the result, so the caller gets back one composed flow.
 */
package live.vopa.biz.auth.profile.uploader;

import unnamed.ErrorHandlingFlow;
import unnamed.FlowEmitter;
import unnamed.FlowOperatorCollector;

public final class OssAuthProfileAvatarUploader {
    // Builds the upload flow and wraps it in two operator stages and an error handler.
    public final ErrorHandlingFlow upload(String localFilePath) {
        OssAuthProfileAvatarUploader$upload$1 uploadBlock = new OssAuthProfileAvatarUploader$upload$1(localFilePath, this, null);
        FlowEmitter uploadFlow = new FlowEmitter(uploadBlock);
        OssAuthProfileAvatarUploader$upload$2 firstOperator = new OssAuthProfileAvatarUploader$upload$2(2, null);
        FlowOperatorCollector firstOperatorFlow = new FlowOperatorCollector(1, firstOperator, uploadFlow);
        OssAuthProfileAvatarUploader$upload$3 secondOperator = new OssAuthProfileAvatarUploader$upload$3(3, null);
        FlowOperatorCollector secondOperatorFlow = new FlowOperatorCollector(2, firstOperatorFlow, secondOperator);
        OssAuthProfileAvatarUploader$upload$4 errorHandler = new OssAuthProfileAvatarUploader$upload$4(3, null);
        // The error handler wraps the outer operator stage, so it sits after both operators in the
        // chain.
        return new ErrorHandlingFlow(secondOperatorFlow, errorHandler);
    }
}
