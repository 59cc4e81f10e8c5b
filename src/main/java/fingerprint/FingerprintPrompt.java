package fingerprint;

import android.content.Context;

public final class FingerprintPrompt {
    public Context context;
    public final PromptState viewModel = new PromptState();

    public Context findContext() {
        return this.context;
    }

    public static final class PromptState {
        public int dialogState;
        public CharSequence helpMessage;

        public void setDialogState(int state) {
            this.dialogState = state;
        }

        public void setHelpMessage(CharSequence message) {
            this.helpMessage = message;
        }
    }
}
