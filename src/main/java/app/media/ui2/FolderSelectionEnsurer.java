/*
 * Makes sure the selected folder is one of the known folder names. When the current selection is
 * not in $folderNames, it asks the MediaViewModel to select another tab. create copies the
 * captures into a new instance, which invoke runs once.
 */
package app.media.ui2;

import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FolderSelectionEnsurer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final java.util.List $folderNames;
    public final MediaViewModel $mainViewModel;
    public final androidx.compose.runtime.MutableState $selectedFolder;

    public FolderSelectionEnsurer(java.util.List folderNames, MediaViewModel mediaViewModel, androidx.compose.runtime.MutableState selectedFolder, Continuation continuation) {
        super(2, continuation);
        this.$folderNames = folderNames;
        this.$mainViewModel = mediaViewModel;
        this.$selectedFolder = selectedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolderSelectionEnsurer(this.$folderNames, this.$mainViewModel, this.$selectedFolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderSelectionEnsurer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        String selected = (String) this.$selectedFolder.getValue();
        java.util.List list = this.$folderNames;
        // A null selection fails contains unless the list itself holds null, so it also leads to a
        // new tab. A selection already in the list leaves everything as it is.
        if (!list.contains(selected)) {
            String folder = (String) j6.p_2.V0(list);
            if (folder == null) {
                // When j6.p_2.V0 yields null for the list, the literal "Folders" is selected
                // instead.
                folder = "Folders";
            }
            // This class never writes $selectedFolder itself; it only passes the chosen name to
            // selectTab.
            this.$mainViewModel.selectTab(folder);
        }
        return Unit.INSTANCE;
    }
}
