/*
 * Runs one background job per instance, chosen by taskType, with input as the job's argument and
 * owner as the object it acts on, both cast to whatever types that case expects. Cases 1 to 11 do
 * Room database work through the owner's database: deletes or updates, inserts and cursor queries.
 * All of these except the plain query in case 6 are wrapped in a transaction that commits only
 * after the statement completes. Case 12 resolves a user agent string, 13 configures WebSettings,
 * 15 to 17 handle cached crash reports, and 18, 19 and the default case read measurement consent
 * and app data. The RoomSQLiteQuery passed to cases 6 and 11 is released in finalize rather than
 * in call.
 */
package app.worker;

import app.util.MultiRoleHolder;

import adsutil.RemoteSource;
import adsutil.CameraController;
import adsutil.ControlsListener;

import adsbridge.ClickSignalsProvider;
import adsconfig.AdsConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.data.local.VyoraDatabase_Impl;
import com.google.android.gms.internal.ads.C7_2;
import com.google.android.gms.internal.ads.x7_2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.p3_2;

import common.ColorScheme;

import crash.CrashController;
import crash.ReportFileFilter;
import crash.ReportSession;

import datacollection.CollectionArbiter;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import androidx.collection.ArrayMap;

import modes.EditMode;

import reports.FileLayout;
import reports.ReportFiles;

import taskutil.TaskFactory;

import tasks.CompletionSignal;
import tasks.PendingResult;

import v4.AdsRestrictions;
import v4.AppInfo;
import v4.BundleResult;
import v4.ConsentDetails;
import v4.ConsentState;
import v4.ConsentType;
import v4.MeasurementCore;
import v4.MeasurementService;
import v4.MeasurementStore;
import v4.SettingsStore;
import v4.UserProperty;

import dao.StatementAdapter;
import dao.InsertAdapter;
import app.library.query.LibraryDao;
import dao.PairedDeviceDao;
import app.library.query.PlaybackDao;
import dao.WatchHistoryDao;
import app.library.query.PlaybackPositionWithMedia;
import com.example.data.local.entities.MediaItemEntity;
import com.example.data.local.entities.PlaylistEntity;
import com.example.data.local.entities.PlaylistItemEntity;
import com.example.data.local.entities.PairedDeviceEntity;
import com.example.data.local.entities.WatchHistoryEntity;

public final class BackgroundTask implements Callable {

    /**
     * The argument for the chosen job; its runtime type must match what the selected case casts it
     * to, or call throws ClassCastException.
     */
    public final Object input;
    /**
     * Selects the branch in both call and finalize; any value other than 0 to 19 runs the default
     * app-instance-id branch.
     */
    public final int taskType;
    /**
     * The object the job works on, such as a DAO, a Context, a crash controller or a measurement
     * service, depending on taskType.
     */
    public final Object owner;

    /**
     * Stores the three values as given; nothing is checked until call casts them.
     */
    public BackgroundTask(Object input, int taskType, Object owner) {
        this.taskType = taskType;
        this.input = input;
        this.owner = owner;
    }

    /**
     * Alternative argument order with owner first and the task type last; the stored fields end up
     * the same as with the other constructor.
     */
    public BackgroundTask(Object owner, boolean flag, Object input, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Each branch returns its own result: Unit.INSTANCE for writes with no value, a List for
     * cursor queries, a boxed row id for case 7, a String for case 12, and null from case 16 or
     * from the default branch when consent is missing.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Shared scratch flag: case 12 sets it when preferences came from the fallback context,
        // and case 18 sets it when ad personalization is to be reported as denied.
        boolean flag = false;
        Object appInstanceId = null;
        // Stays null in case 18 when the app id is unknown, so the returned BundleResult then
        // wraps null.
        Bundle consentBundle = null;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object input = this.input;
        switch (this.taskType) {
            case 0:
                return ((FileCategory) input).resolve((Context) owner);
            case 1:
                // Builds one DELETE with a placeholder per id; a list of three ids gives "DELETE
                // FROM media_items WHERE id IN (?,?,?)". Every element must be a String because
                // each is bound with bindString.
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM media_items WHERE id IN (");
                List list = (List) input;
                StringUtil.appendPlaceholders(builder, list.size());
                builder.append(")");
                SupportSQLiteStatement compileStatement = ((VyoraDatabase_Impl) ((LibraryDao) owner).db).compileStatement(builder.toString());
                Iterator it = list.iterator();
                // SQLite bind positions start at 1, so the counter starts there and advances once
                // per id in list order.
                int index = 1;
                while (it.hasNext()) {
                    compileStatement.bindString(index, (String) it.next());
                    index++;
                }
                RoomDatabase vyoraDatabase_Impl = (VyoraDatabase_Impl) ((LibraryDao) owner).db;
                // The statement is compiled before the transaction opens but executed inside it,
                // so the whole batch of deletions succeeds or is rolled back together.
                vyoraDatabase_Impl.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    vyoraDatabase_Impl.setTransactionSuccessful();
                    return unit;
                } finally {
                    vyoraDatabase_Impl.endTransaction();
                }
            case 2:
                LibraryDao libraryDao = (LibraryDao) owner;
                RoomDatabase vyoraDatabase_Impl2 = (VyoraDatabase_Impl) libraryDao.db;
                // All rows of the list are inserted inside one transaction, so a failure on any
                // row leaves none of them committed.
                vyoraDatabase_Impl2.beginTransaction();
                try {
                    ((InsertAdapter) libraryDao.insertAdapter).insert((ArrayList) input);
                    vyoraDatabase_Impl2.setTransactionSuccessful();
                    return unit;
                } finally {
                    vyoraDatabase_Impl2.endTransaction();
                }
            case 3:
                LibraryDao libraryDao2 = (LibraryDao) owner;
                // The DAO's shared statement is reused across calls: acquire hands out the
                // compiled statement and the release in the outer finally returns it even when the
                // transaction throws.
                SharedSQLiteStatement idStatement = (StatementAdapter) libraryDao2.idStatement;
                RoomDatabase vyoraDatabase_Impl3 = (VyoraDatabase_Impl) libraryDao2.db;
                SupportSQLiteStatement acquire = idStatement.acquire();
                // The string argument fills the statement's only placeholder, at position 1.
                acquire.bindString(1, (String) input);
                try {
                    // The transaction opens after binding, and it is closed in the inner finally
                    // before the statement is released in the outer one.
                    vyoraDatabase_Impl3.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        vyoraDatabase_Impl3.setTransactionSuccessful();
                        return unit;
                    } finally {
                        vyoraDatabase_Impl3.endTransaction();
                    }
                } finally {
                    idStatement.release(acquire);
                }
            case 4:
                PairedDeviceDao pairedDeviceDao = (PairedDeviceDao) owner;
                RoomDatabase vyoraDatabase_Impl4 = (VyoraDatabase_Impl) pairedDeviceDao.db;
                // Same single-transaction insert pattern as case 2, here for one
                // PairedDeviceEntity.
                vyoraDatabase_Impl4.beginTransaction();
                try {
                    ((InsertAdapter) pairedDeviceDao.insertAdapter).insert((PairedDeviceEntity) input);
                    vyoraDatabase_Impl4.setTransactionSuccessful();
                    return unit;
                } finally {
                    vyoraDatabase_Impl4.endTransaction();
                }
            case 5:
                PairedDeviceDao pairedDeviceDao2 = (PairedDeviceDao) owner;
                SharedSQLiteStatement idStatement2 = (StatementAdapter) pairedDeviceDao2.idStatement;
                RoomDatabase vyoraDatabase_Impl5 = (VyoraDatabase_Impl) pairedDeviceDao2.db;
                // Same acquire, bind, execute and release sequence as case 3, against the
                // paired-device DAO's statement.
                SupportSQLiteStatement acquire2 = idStatement2.acquire();
                acquire2.bindString(1, (String) input);
                try {
                    vyoraDatabase_Impl5.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        vyoraDatabase_Impl5.setTransactionSuccessful();
                        return unit;
                    } finally {
                        vyoraDatabase_Impl5.endTransaction();
                    }
                } finally {
                    idStatement2.release(acquire2);
                }
            case 6:
                // Runs the caller's prepared query outside any transaction, with copying turned
                // off and no cancellation signal.
                Cursor query = DBUtil.query((VyoraDatabase_Impl) ((PairedDeviceDao) owner).db, (RoomSQLiteQuery) input, false, null);
                try {
                    // Column positions are resolved by name once; a result set missing any of the
                    // five columns throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "ipAddress");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "deviceName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "pairedAt");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "connectionToken");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isTv");
                    // The list is presized to the row count; an empty result returns an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // isTv is read as an integer and any nonzero value becomes true, so 0 maps
                        // to false while 1 or 2 both map to true.
                        arrayList.add(new PairedDeviceEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the RoomSQLiteQuery itself stays with this
                    // task and is released in finalize.
                    query.close();
                }
            case 7:
                PlaybackDao playbackDao = (PlaybackDao) owner;
                RoomDatabase vyoraDatabase_Impl6 = (VyoraDatabase_Impl) playbackDao.db;
                vyoraDatabase_Impl6.beginTransaction();
                try {
                    // insertAndReturnId yields the new row id, which is boxed and returned once
                    // endTransaction has run in the finally.
                    Long valueOf = Long.valueOf(((InsertAdapter) playbackDao.historyAdapter).insertAndReturnId((PlaylistEntity) input));
                    vyoraDatabase_Impl6.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    vyoraDatabase_Impl6.endTransaction();
                }
            case 8:
                PlaybackDao playbackDao2 = (PlaybackDao) owner;
                RoomDatabase vyoraDatabase_Impl7 = (VyoraDatabase_Impl) playbackDao2.db;
                // Same single-transaction insert pattern, using the DAO's subtitleAdapter for one
                // PlaylistItemEntity.
                vyoraDatabase_Impl7.beginTransaction();
                try {
                    ((InsertAdapter) playbackDao2.subtitleAdapter).insert((PlaylistItemEntity) input);
                    vyoraDatabase_Impl7.setTransactionSuccessful();
                    return unit;
                } finally {
                    vyoraDatabase_Impl7.endTransaction();
                }
            case 9:
                WatchHistoryDao positionDao = (WatchHistoryDao) owner;
                RoomDatabase vyoraDatabase_Impl8 = (VyoraDatabase_Impl) positionDao.db;
                // Same single-transaction insert pattern for one WatchHistoryEntity.
                vyoraDatabase_Impl8.beginTransaction();
                try {
                    ((InsertAdapter) positionDao.insertAdapter).insert((WatchHistoryEntity) input);
                    vyoraDatabase_Impl8.setTransactionSuccessful();
                    return unit;
                } finally {
                    vyoraDatabase_Impl8.endTransaction();
                }
            case 10:
                WatchHistoryDao positionDao2 = (WatchHistoryDao) owner;
                SharedSQLiteStatement idStatement3 = (StatementAdapter) positionDao2.idStatement;
                RoomDatabase vyoraDatabase_Impl9 = (VyoraDatabase_Impl) positionDao2.db;
                // Same acquire, bind, execute and release sequence as case 3, using the watch
                // history DAO's statement.
                SupportSQLiteStatement acquire3 = idStatement3.acquire();
                acquire3.bindString(1, (String) input);
                try {
                    vyoraDatabase_Impl9.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        vyoraDatabase_Impl9.setTransactionSuccessful();
                        return unit;
                    } finally {
                        vyoraDatabase_Impl9.endTransaction();
                    }
                } finally {
                    idStatement3.release(acquire3);
                }
            case 11:
                WatchHistoryDao positionDao3 = (WatchHistoryDao) owner;
                RoomDatabase vyoraDatabase_Impl10 = (VyoraDatabase_Impl) positionDao3.db;
                // The query and the media lookup run inside one transaction, so the position rows
                // and the related media items are read together.
                vyoraDatabase_Impl10.beginTransaction();
                try {
                    // Unlike case 6, copying of the cursor is allowed here.
                    Cursor query2 = DBUtil.query(vyoraDatabase_Impl10, (RoomSQLiteQuery) input, true, null);
                    try {
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "mediaItemId");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "lastPlayedPosition");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "duration");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "lastPlayedTimestamp");
                        // First pass collects each distinct mediaItemId as a key with a null
                        // value; three rows naming the same item produce a single key.
                        ArrayMap mediaItems = new ArrayMap(0);
                        while (query2.moveToNext()) {
                            mediaItems.put(query2.getString(columnIndexOrThrow6), null);
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        query2.moveToPosition(-1);
                        // The second pass reads media items out of this same map after the call,
                        // so any id still mapped to null yields a PlaybackPositionWithMedia with
                        // null media.
                        positionDao3.fetchMediaItems(mediaItems);
                        ArrayList arrayList3 = new ArrayList(query2.getCount());
                        while (query2.moveToNext()) {
                            arrayList3.add(new PlaybackPositionWithMedia(new WatchHistoryEntity(query2.getString(columnIndexOrThrow6), query2.getLong(columnIndexOrThrow7), query2.getLong(columnIndexOrThrow8), query2.getLong(columnIndexOrThrow9)), (MediaItemEntity) mediaItems.get(query2.getString(columnIndexOrThrow6))));
                        }
                        // Success is marked only after every row has been built; an exception
                        // while reading rows rolls the transaction back.
                        vyoraDatabase_Impl10.setTransactionSuccessful();
                        return arrayList3;
                    } finally {
                        // The cursor closes before the transaction ends because this finally is
                        // nested inside the one that calls endTransaction.
                        query2.close();
                    }
                } finally {
                    vyoraDatabase_Impl10.endTransaction();
                }
            case 12:
                Context context = (Context) owner;
                Context context2 = (Context) input;
                SharedPreferences sharedPreferences = null;
                // Preferences come from owner when it is non-null; otherwise they come from input
                // and flag is set, so a freshly read value gets written back.
                if (context != null) {
                    RemoteSource.log("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                } else {
                    RemoteSource.log("Attempting to read user agent from local cache.");
                    sharedPreferences = context2.getSharedPreferences("admob_user_agent", 0);
                    flag = true;
                }
                // A missing value and an empty stored string both count as absent and fall through
                // to WebSettings.
                String userAgent = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(userAgent)) {
                    RemoteSource.log("Reading user agent from WebSettings");
                    // The default user agent is always read with the input context, so input must
                    // be non-null on both paths.
                    final String defaultUserAgent = WebSettings.getDefaultUserAgent(context2);
                    // Only the fallback path persists: with owner null and nothing stored, the
                    // value is saved and returned; with owner non-null it is returned but not
                    // saved.
                    if (flag) {
                        // apply writes the preference asynchronously, so the return does not wait
                        // for the write to finish.
                        sharedPreferences.edit().putString("user_agent", defaultUserAgent).apply();
                        RemoteSource.log("Persisting user agent.");
                    }
                    return defaultUserAgent;
                }
                return userAgent;
            case 13:
                CameraController cameraController = ControlsListener.cameraController;
                // The WebView database is placed at the app's database path for the named file,
                // and database and DOM storage are both switched on.
                String absolutePath = ((Context) owner).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) input;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                // Pinch zoom stays available through the built-in controls while the on-screen
                // zoom buttons are hidden.
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                x7_2 zoomFlag = C7_2.M0;
                AdsConfig adsConfig = AdsConfig.instance;
                // Text zoom is pinned to 100 percent only when the flag read through AdsConfig is
                // true; otherwise the existing text zoom is left unchanged.
                if (((Boolean) adsConfig.flags.read(zoomFlag)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                // The returned TRUE only signals that configuration finished.
                return Boolean.TRUE;
            case 14:
                // Here owner carries the string argument and input the provider; the provider's
                // result is returned unchanged.
                return ((ClickSignalsProvider) input).getClickSignals((String) owner);
            case 15:
                // input picks the branch: true sends cached crash reports, false deletes them.
                boolean booleanValue = ((Boolean) input).booleanValue();
                E1_2 holder = (E1_2) owner;
                PendingResult pendingResult = null;
                if (booleanValue) {
                    // Level 3 is Log.DEBUG; the message is written only when that tag is enabled
                    // at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue2 = ((Boolean) input).booleanValue();
                    CollectionArbiter arbiter = ((CrashController) holder.y).arbiter;
                    // The token signal is set first, then this task and the background executor
                    // are wrapped in a MultiRoleHolder and chained onto the held pending result on
                    // that executor; the chained result is what call returns.
                    if (booleanValue2) {
                        ((CompletionSignal) arbiter.tokenSignal).trySet(null);
                        ExecutorService executor = (ExecutorService) ((CrashController) holder.y).executors.background;
                        MultiRoleHolder multiRoleHolder = new MultiRoleHolder(this, executor);
                        pendingResult = ((PendingResult) holder.x).chain(executor, multiRoleHolder);
                    } else {
                        arbiter.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                } else {
                    // Level 2 is Log.VERBOSE, so this message appears only with verbose logging
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashController controller = (CrashController) holder.y;
                    ReportFileFilter reportFilter = CrashController.reportFilter;
                    // Removes every file in the file store directory that passes reportFilter.
                    for (File file : (List<File>) FileLayout.toList(((File) controller.fileStore.directory).listFiles(reportFilter))) {
                        file.delete();
                    }
                    CrashController controller2 = (CrashController) holder.y;
                    FileLayout fileLayout = ((ReportFiles) controller2.reportStore.persistence).files;
                    // Then every file in the three report directories is removed, the
                    // reportsHandled signal is set, and an already completed result holding null
                    // is returned.
                    ReportFiles.deleteAll(FileLayout.toList(((File) fileLayout.primaryDir).listFiles()));
                    ReportFiles.deleteAll(FileLayout.toList(((File) fileLayout.secondaryDir).listFiles()));
                    ReportFiles.deleteAll(FileLayout.toList(((File) fileLayout.tertiaryDir).listFiles()));
                    controller2.reportsHandled.trySet(null);
                    pendingResult = TaskFactory.completed(null);
                }
                return pendingResult;
            case 16:
                // Records input under the owner controller with a FALSE flag; the branch returns
                // null.
                CrashController.record((CrashController) owner, (String) input, Boolean.FALSE);
                return null;
            case 17:
                return ReportSession.submit((ReportSession) owner, (com.google.android.gms.internal.consent_sdk.b_2) input);
            case 18:
                MeasurementService service = (MeasurementService) owner;
                // Readiness, thread and started checks all run before any stored data is read.
                service.core.verifyReady();
                String appId = ((AppInfo) input).appId;
                MeasurementCore core = service.core;
                core.scheduler().checkOnThread();
                core.checkStarted();
                p3_2.a();
                SettingsStore settingsStore = core.settingsStore;
                MeasurementCore.checkRegistered(settingsStore);
                // An unknown app id skips the whole bundle, so the BundleResult carries null.
                if (settingsStore.findApp(appId) != null) {
                    consentBundle = new Bundle();
                    ConsentState consentState = core.consentFor(appId);
                    Bundle bundle = new Bundle();
                    // Each consent type with a non-null value becomes "granted" or "denied" under
                    // its key; types with no value are left out of the bundle.
                    for (Map.Entry entry : (Set<Map.Entry>) consentState.states.entrySet()) {
                        Boolean granted = (Boolean) entry.getValue();
                        if (granted != null) {
                            bundle.putString(((ConsentType) entry.getKey()).key, granted.booleanValue() ? "granted" : "denied");
                        }
                    }
                    consentBundle.putAll(bundle);
                    ConsentDetails consentDetails = core.buildConsentDetails(appId, core.loadSettings(appId), consentState, new EditMode(7));
                    Bundle bundle2 = new Bundle();
                    for (Map.Entry entry2 : (Set<Map.Entry>) consentDetails.states.entrySet()) {
                        Boolean granted2 = (Boolean) entry2.getValue();
                        if (granted2 != null) {
                            bundle2.putString(((ConsentType) entry2.getKey()).key, granted2.booleanValue() ? "granted" : "denied");
                        }
                    }
                    Boolean dmaRegion = consentDetails.dmaRegion;
                    if (dmaRegion != null) {
                        bundle2.putString("is_dma_region", dmaRegion.toString());
                    }
                    String cpsDisplay = consentDetails.cpsDisplay;
                    if (cpsDisplay != null) {
                        bundle2.putString("cps_display_str", cpsDisplay);
                    }
                    // Added after the stored-state bundle, so any key present in both takes its
                    // value from consentDetails.
                    consentBundle.putAll(bundle2);
                    AdsRestrictions restrictions = core.restrictions;
                    MeasurementCore.checkRegistered(restrictions);
                    // A restricted app is reported as denied without "_npa" or the settings
                    // default being looked at.
                    if (!restrictions.isRestricted(appId)) {
                        MeasurementStore store = core.store;
                        MeasurementCore.checkRegistered(store);
                        UserProperty npaProperty = store.findUserProperty(appId, "_npa");
                        // When "_npa" exists its value alone decides: exactly Long 1 denies, any
                        // other value grants, and the AD_PERSONALIZATION default is not consulted.
                        // With no "_npa" and the default permitted, flag stays false and the
                        // result is "granted".
                        if (npaProperty != null) {
                            Long one = 1L;
                            flag = npaProperty.value.equals(one);
                        } else if (!settingsStore.permits(appId, ConsentType.AD_PERSONALIZATION)) {
                            flag = true;
                        }
                    } else {
                        flag = true;
                    }
                    // a set "_npa" property, a restriction or a missing default permission turn personalization off
                    consentBundle.putString("ad_personalization", !flag ? "granted" : "denied");
                }
                return new BundleResult(consentBundle);
            case 19:
                MeasurementService service2 = (MeasurementService) owner;
                // Same readiness check as case 18, then returns whatever the store's query yields
                // for the input string.
                service2.core.verifyReady();
                MeasurementStore store2 = service2.core.store;
                MeasurementCore.checkRegistered(store2);
                return store2.queryFor((String) input);
            default:
                AppInfo appInfo = (AppInfo) input;
                String targetAppId = appInfo.appId;
                // An empty app id fails here before any consent is checked.
                ColorScheme.checkNotEmpty(targetAppId);
                MeasurementCore core2 = (MeasurementCore) owner;
                // Both the stored consent for the app and the consent parsed from appInfo must
                // grant ANALYTICS_STORAGE; if either does not, a debug line is logged and null is
                // returned.
                if (core2.consentFor(targetAppId).isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentState.parse(100, appInfo.consentSettings).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    appInstanceId = core2.loadAppState(appInfo).getAppInstanceId();
                } else {
                    core2.log().debug.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
        }
    }

    /**
     * The RoomSQLiteQuery held by query tasks 6 and 11 is released when this task is finalized,
     * since call only closes the cursor; other types fall through to Object's finalize.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        int type = this.taskType;
        Object query = this.input;
        switch (type) {
            case 6:
                ((RoomSQLiteQuery) query).release();
                return;
            case 11:
                ((RoomSQLiteQuery) query).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
