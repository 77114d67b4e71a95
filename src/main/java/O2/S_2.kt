// The documents repository (app.documents.DocumentRepository) under its R8 name: ScanToastCoroutine
// calls its refresh(forceFullScan = true) to find documents; SettingsSectionLambda's share kinds hand
// it on.
package O2

typealias S_2 = app.documents.DocumentRepository
