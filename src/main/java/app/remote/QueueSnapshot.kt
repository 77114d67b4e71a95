package app.remote

/** The TV's name for [TvQueueState] where it keeps the queue a /play request brought. */
typealias QueueSnapshot = TvQueueState
