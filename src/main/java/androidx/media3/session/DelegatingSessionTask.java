/*
 * Wraps another session task and hands it, together with the session, controller and sequence
 * number, to one of two MediaSessionStub dispatchers, returning whatever the dispatcher returns.
 * Kind 0 uses the library dispatcher, and any other kind uses the general one.
 */
package androidx.media3.session;

public final class DelegatingSessionTask implements MediaSessionStub.SessionTask {
    // Selects which call the task makes.
    public final int kind;
    public final MediaSessionStub.SessionTask delegate;

    public DelegatingSessionTask(MediaSessionStub.SessionTask delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int sequenceNumber) {
        switch (this.kind) {
            case 0:
                // The session is cast to MediaLibrarySessionImpl, so a kind 0 instance only works
                // against a library session; any other session makes run throw ClassCastException.
                return MediaSessionStub.dispatchLibrarySessionTask(this.delegate, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, sequenceNumber);

            default:
                return MediaSessionStub.dispatchSessionTask(this.delegate, mediaSessionImpl, controllerInfo, sequenceNumber);
        }
    }
}
