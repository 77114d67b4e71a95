package app.documents

/** The document library under the name ConnectCoroutine gives it. */
typealias DevicePairingManager = DocumentRepository
