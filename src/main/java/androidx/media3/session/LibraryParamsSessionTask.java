/*
 * Runs one library request for a name and its LibraryParams: subscribe for kind 0, or search for
 * any other kind. It returns whatever the MediaSessionStub helper returns.
 */
package androidx.media3.session;

public final class LibraryParamsSessionTask implements MediaSessionStub.SessionTask {
    // Selects which call the task makes.
    public final int kind;
    public final String name;
    public final MediaLibraryService.LibraryParams params;

    public LibraryParamsSessionTask(String name, int kind, MediaLibraryService.LibraryParams params) {
        this.kind = kind;
        this.name = name;
        this.params = params;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int sequenceNumber) {
        switch (this.kind) {
            case 0:
                return MediaSessionStub.subscribeWithParams(this.name, this.params, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, sequenceNumber);

            default:
                return MediaSessionStub.searchWithParams(this.name, this.params, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, sequenceNumber);
        }
    }
}
