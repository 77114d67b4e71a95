/*
 * Saved state for the static MediaViewModel.restoreFromJson. The JSON object, the array being
 * walked, the current item, its index and the count, and two timestamps are kept, so restoring can
 * suspend partway through the array. invokeSuspend re-enters restoreFromJson with this object.
 */
package app.remote;

import com.example.domain.model.MediaItem;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonParseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MediaViewModel owner;
    public MediaViewModel viewModel;
    public JSONObject json;
    public JSONArray array;
    public MediaItem item;
    public int index;
    public int count;
    public long firstTime;
    public long secondTime;
    public Object result;
    public int label;

    public JsonParseContinuation(MediaViewModel vM, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vM;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells restoreFromJson to treat this object as a resume.
        this.label |= Integer.MIN_VALUE;
        return MediaViewModel.restoreFromJson(this.owner, null, this);
    }
}
