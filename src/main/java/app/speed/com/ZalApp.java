/*
 * Sets up the process-wide services at startup and offers static helpers for storage and response
 * decoding. onCreate builds one HTTP client and Retrofit API and opens the Room database. It then
 * hands these, plus the lazily made preference store, to the three repositories. The storage
 * helpers share getMediaDirs, which lists the public Movies folder first and then an app folder on
 * each /storage volume; the space checks pick the first entry that fits. saveRecordedFile writes a
 * downloaded body to the first attached USB mass storage device, or else to such a media folder,
 * and then asks the media scanner to index it.
 */
package app.speed.com;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import androidx.room.Room;

import app.speed.com.repository.ChannelRepository;
import app.speed.com.repository.ContentRepository;
import app.speed.com.repository.MovieRepository;
import app.speed.com.repository.api.XtreamApi;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.data.db.ZalDB;
import app.speed.com.ui.AesDecryptor;

import com.blankj.utilcode.util.Utils;
import com.facebook.stetho.Stetho;
import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileOutputStream;
import com.speedtvnew.app.R;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.Retrofit;

public class ZalApp extends Application {

    /**
     * apiService, db and instance are assigned only in onCreate, so getApiService and getDb return
     * null, and getAppContext throws, if used before Application startup.
     */
    private static XtreamApi apiService;
    private static ZalDB db;

    private static ZalApp instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here, before onCreate, so that classes held in secondary dex files can be loaded on
        // platforms without native multidex support.
        androidx.multidex.MultiDex.install(this);
    }

    /**
     * Non-touch devices always get 1; touch devices get the device_type integer resource, whose
     * value resource qualifiers may vary.
     */
    public static int getDeviceType(Context context) {
        final boolean hasTouchscreen = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        if (hasTouchscreen) {
            return context.getResources().getInteger(R.integer.device_type);
        } else {
            return 1;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because getLocalSource, called below during repository init, reaches the
        // context through this field.
        instance = this;

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing, though it stays in the chain.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);
        // The connect, read and write timeouts are each 60 seconds, so a stalled call fails after
        // one minute in that phase.
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();
        Stetho.initializeWithDefaults(this);

        // Scalars is registered before Moshi, and Retrofit uses the first converter that accepts a
        // type. String bodies, such as the login call's, therefore travel as plain text, while
        // other types go through Moshi JSON.
        apiService = new Retrofit.Builder()
                .baseUrl("http://backend.example/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build().create(XtreamApi.class);

        // Opens the database file named zal; MIGRATION_1_2 lets an existing version 1 database
        // upgrade. No main-thread queries are enabled, so Room rejects DAO calls on the main
        // thread and the repositories write from their own threads.
        db = Room.databaseBuilder(this, ZalDB.class, "zal")
                .addMigrations(ZalDB.MIGRATION_1_2)
                .build();
        // The repositories capture the API, store and database at init, so this must come after
        // the assignments above; each getInstance throws until its init has run.
        ChannelRepository.init(getApiService(), getLocalSource(), db);
        MovieRepository.init(getApiService(), getLocalSource(), db);
        ContentRepository.init(getApiService(), getLocalSource(), db);

        Utils.init(this);
    }

    /**
     * Created by the first getLocalSource call, which happens during repository init in onCreate.
     */
    private static PreferenceStore localSource;

    // keeps a margin of about 2 MB above the requested size
    public static File getStorageDirWithSpace(long downloadSize) {
        for (File mediaDir : getMediaDirs()) {
            // Folders are tried in getMediaDirs order, so the public Movies folder wins when it
            // fits. Example: a 10,000,000-byte download needs more than 12,000,000 usable bytes.
            // Null means no folder fits or none could be created.
            if (downloadSize + 2000000 < mediaDir.getUsableSpace()) {
                return mediaDir;
            }
        }
        return null;
    }

    /**
     * Decrypts the input with AesDecryptor, then Base64-decodes the decrypted text to get the
     * final string. Any exception is printed and yields the empty string, so an empty result may
     * mean either failure or empty content. Both byte-to-String steps use the platform default
     * charset.
     */
    public static String decodeResponseText(String cipherBase46){
        String decodeString = "";
        try {
            AesDecryptor aesDecryptor = new AesDecryptor();
            String decodedText = new String(aesDecryptor.decrypt(cipherBase46));
            byte[] actuallyText = com.blankj.utilcode.util.EncodeUtils.base64Decode(decodedText);
            decodeString = new String(actuallyText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decodeString;
    }

    /**
     * Writes the body as name_<millis>.mp4. The first partition of the first USB mass storage
     * device is used when one is present; otherwise the file goes to local media storage.
     * Returns false when there is no body (the download failed) or the file could not be written.
     */
    public static boolean saveRecordedFile(ResponseBody body, String name, Context context){
        // The millisecond suffix gives repeated recordings of the same name distinct files.
        String fileName = name+"_"+System.currentTimeMillis() + ".mp4";
        if (body == null) return false;
        try {
            UsbMassStorageDevice[] devices = UsbMassStorageDevice.getMassStorageDevices(context);
            // Only the first device and its first partition are used; any other attached devices
            // are ignored.
            if (devices.length > 0) {
                UsbMassStorageDevice device = devices[0];
                try {
                    // The partition list is only available after init.
                    device.init();
                    FileSystem currentFs = device.getPartitions().get(0).getFileSystem();
                    Log.d("ZapApp", "Capacity: " + currentFs.getCapacity());
                    Log.d("ZapApp", "Occupied Space: " + currentFs.getOccupiedSpace());
                    Log.d("ZapApp", "Free Space: " + currentFs.getFreeSpace());
                    Log.d("ZapApp", "Chunk size: " + currentFs.getChunkSize());
                    // Creates the file in the partition's root directory. body.bytes() reads the
                    // whole body into memory before writing, unlike the chunked local path.
                    UsbFile file = currentFs.getRootDirectory().createFile(fileName);
                    try (UsbFileOutputStream out = new UsbFileOutputStream(file)) {
                        out.write(body.bytes());
                    }
                    device.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                // contentLength is -1 when the server sends no length, which makes the space check
                // ask for more than 1,999,999 usable bytes.
                long fileSize = body.contentLength();
                // If no directory has room, getStorageDirWithSpace returns null and nothing is
                // written.
                File dir = getStorageDirWithSpace(fileSize);
                // This IOException is caught at the bottom and turned into a false result.
                if (dir == null) throw new IOException("No free space for " + fileName);
                File file = new File(dir, fileName);
                InputStream inputStream = null;
                try {
                    // Copies in 4096-byte chunks so the body never has to fit in memory at once;
                    // read returns -1 at end of stream.
                    byte[] buffer = new byte[4096];
                    inputStream = body.byteStream();
                    try (final FileOutputStream outputStream = new FileOutputStream(file)) {
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                        outputStream.flush();
                        outputStream.close();
                        // Registers the finished file with the media scanner so media apps can
                        // find it; the listener only logs completion.
                        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, new LogScanListener());
                        Log.e("saveRecordedFile", "ok");
                    }

                } finally {
                    // Closes the network stream even when writing failed.
                    if (inputStream != null)
                        inputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Callers depend on the order: the public Movies/Speed Tv folder comes first, then an app
     * folder under each volume from getStorageRoots. A folder is listed only if it exists or
     * mkdirs succeeds, so the list may be empty.
     */
    public static List<File> getMediaDirs() {
        File[] storageRoots = getStorageRoots();
        List<File> mediaDirs = new ArrayList<>();
        final File moviesDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Speed Tv");
        if (moviesDir.exists() || moviesDir.mkdirs()) {
            mediaDirs.add(moviesDir);
        }
        if (storageRoots != null) {
            for (File root : storageRoots) {
                // The package folder name in this path is fixed here rather than read from the
                // context.
                File mediaDir = new File(root, "Android/data/com.speedtvnew.app/Speed Tv");
                if (mediaDir.exists() || mediaDir.mkdirs()) {
                    mediaDirs.add(mediaDir);
                }
            }
        }
        return mediaDirs;
    }

    /**
     * Uses the same test and order as getStorageDirWithSpace but reports only whether some folder
     * fits; both must keep the same 2,000,000-byte margin to agree.
     */
    public static boolean hasSpaceFor(long downloadSize) {
        for (File mediaDir : getMediaDirs()) {
            if (downloadSize + 2000000 < mediaDir.getUsableSpace()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 when the Movies folder cannot be made or has 50,000,000 usable bytes or fewer, and
     * the full usable byte count otherwise. Example: 40,000,000 free gives 0, and 60,000,000 gives
     * 60,000,000.
     */
    public static Long getAvailableSpace(){
        File appDirectory = getOrCreateMoviesDir();
        if (appDirectory == null) return 0L;
        Long availableSpace = 0L;
        if (appDirectory.getUsableSpace() > 50000000){
            availableSpace = appDirectory.getUsableSpace();
        }
        return availableSpace;
    }

    /**
     * Returns null when the folder is missing and mkdirs fails; getMediaDirs builds the same path
     * itself.
     */
    public static File getOrCreateMoviesDir() {
        File appDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Speed Tv");
        if (!appDirectory.exists()) {
            if (!appDirectory.mkdirs()) {
                Log.e("ERROR", "Directory not created");
                return null;
            }
        }
        return appDirectory;
    }

    /**
     * Null when /storage is absent. listFiles also returns null when the folder cannot be read, so
     * callers must check for null, as getMediaDirs does.
     */
    public static File[] getStorageRoots() {
        File mntDir = new File("/storage");
            if (mntDir.exists()) {
                // skip the "self" and "emulated" entries, keeping removable volumes
                return mntDir.listFiles((dir, name) ->
                    !name.equals("self") && !name.equals("emulated"));
            }
            return null;
    }

    /**
     * Throws NullPointerException if called before onCreate has set instance.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
    /**
     * True as soon as any media folder has more than 50,000,000 usable bytes, and each folder
     * checked is logged with its free space. Unlike hasSpaceFor, the threshold does not depend on
     * a download size.
     */
    public static boolean hasEnoughStorage(){
        List<File> appDirs = getMediaDirs();
        for (File dir:appDirs) {
            Log.i("FilesInfo", dir.getAbsolutePath());
            Log.i("FilesInfo", String.valueOf(dir.getUsableSpace()));
            if (dir.getUsableSpace() > 50000000) return true;
        }
        return false;
    }

    public static ZalDB getDb() {
        return db;
    }

    /**
     * Builds the store once on first use, with the application context, and returns the same
     * object afterwards.
     */
    public static PreferenceStore getLocalSource(){
        if (localSource == null) localSource = new PreferenceStore(getAppContext());
        return localSource;
    }

    public static XtreamApi getApiService() {
        return apiService;
    }
}
