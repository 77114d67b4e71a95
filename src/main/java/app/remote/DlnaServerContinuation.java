/*
 * Saved state for the static MediaViewModel.pairDevice. It holds the servers, the pair result, the
 * playback state and the state flow it works on, so these survive each suspension. invokeSuspend
 * stores the resumed value and re-enters pairDevice with this object.
 */
package app.remote;

import com.example.domain.model.DlnaMediaServer;

import app.dlna.PairRequestResult;
import app.dlna.PlaybackState;

public final class DlnaServerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaViewModel owner;
    public Object pendingValue;
    public kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public MediaViewModel viewModel;
    public DlnaMediaServer server;
    public PairRequestResult pairResult;
    public DlnaMediaServer otherServer;
    public PlaybackState playbackState;
    public String text;
    public Object firstObject;
    public Object secondObject;
    public int count;
    public Object result;
    public int label;

    public DlnaServerContinuation(MediaViewModel vM, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vM;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming before pairDevice is entered again with
        // null and 0 in its other parameters.
        this.label |= Integer.MIN_VALUE;
        return MediaViewModel.pairDevice(this.owner, null, 0, null, null, null, this);
    }
}
