/*
 * Runs as a coroutine body that handles a requested reset in one pass: it hides the dialog,
 * empties the input text and clears a flag.
 */
package app.media.ui2;

import app.browse.SearchCallbackBase;

public final class ResetFormState extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState dialogVisible;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState inputText;
    public final androidx.compose.runtime.MutableState resetRequested;

    /**
     * Each state is shared with the caller, so writes made here show up wherever those states are
     * read.
     */
    public ResetFormState(androidx.compose.runtime.MutableState resetRequested, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState inputText, androidx.compose.runtime.MutableState flagState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.resetRequested = resetRequested;
        this.dialogVisible = dialogVisible;
        this.inputText = inputText;
        this.flagState = flagState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetFormState(this.resetRequested, this.dialogVisible, this.inputText, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetFormState) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // resetRequested must hold a non-null Boolean. It is only read here and stays true after
        // the reset, so each later run repeats the same writes.
        if (((Boolean) this.resetRequested.getValue()).booleanValue()) {
            // The dialog flag is written through SearchCallbackBase.setBooleanState, while the
            // other two states are set directly with setValue.
            SearchCallbackBase.setBooleanState(this.dialogVisible, false);
            this.inputText.setValue("");
            this.flagState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
