package app.media.ui2;

import app.browse.SearchCallbackBase;

/**
 * When resetRequested is true, hides the dialog and clears the text and flag; otherwise it changes
 * nothing. resetRequested itself is never cleared here.
 */
public final class ResetFormState extends o6.SuspendLambda implements w6.Function2 {
    public final androidx.compose.runtime.MutableState dialogVisible;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState inputText;
    public final androidx.compose.runtime.MutableState resetRequested;

    public ResetFormState(androidx.compose.runtime.MutableState resetRequested, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState inputText, androidx.compose.runtime.MutableState flagState, m6.Continuation continuation) {
        super(2, continuation);
        this.resetRequested = resetRequested;
        this.dialogVisible = dialogVisible;
        this.inputText = inputText;
        this.flagState = flagState;
    }

    @Override
    public final m6.Continuation create(Object obj, m6.Continuation continuation) {
        return new ResetFormState(this.resetRequested, this.dialogVisible, this.inputText, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetFormState) create((N7.CoroutineScope) scope, (m6.Continuation) continuation)).invokeSuspend(i6.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n6.CoroutineSingletons coroutineSingletons = n6.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        if (((Boolean) this.resetRequested.getValue()).booleanValue()) {
            SearchCallbackBase.setBooleanState(this.dialogVisible, false);
            // The text becomes empty and the flag false, so every reset leaves the same form state
            // whatever the earlier values were.
            this.inputText.setValue("");
            this.flagState.setValue(Boolean.FALSE);
        }
        return i6.Unit.INSTANCE;
    }
}
