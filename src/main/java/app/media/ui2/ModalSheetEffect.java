package app.media.ui2;

import android.view.View;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The player settings sheet's effect, run when it opens or changes tab (keys: compact, sheetId):
 * the sheet's title is announced to accessibility services through the view it shows in.
 */
public final class ModalSheetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean compact;
    public final long sheetId;
    public final String title;
    public final View view;

    public ModalSheetEffect(boolean compact, long sheetId, String title, View view, Continuation completion) {
        super(2, completion);
        this.compact = compact;
        this.sheetId = sheetId;
        this.title = title;
        this.view = view;
    }

    @Override public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        if (title != null && !title.isEmpty()) view.announceForAccessibility(title);
        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation completion) {
        return new ModalSheetEffect(compact, sheetId, title, view, completion);
    }

    @Override public Object invoke(Object scope, Object completion) {
        return ((ModalSheetEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
