package app.theme;

import svg.SvgColorList;
import svg.SvgColorValue;
import svg.SvgElement;
import svg.SvgEntry;
import svg.SvgGroup;
import svg.SvgNamedElement;
import svg.SvgPaint;
import svg.SvgPair;
import svg.SvgParser;
import svg.SvgSolidPaint;

import app.setup.ResultDispatcher;
import storage.StorageFactory;
import app.di.ScopedProvider;
import app.feature.ServiceHolder;
import holder.ContextHolder;
import provider.ProviderRef;
import factory.ProviderFactory;
import factory.RuntimeFactory;
import component.ComponentBuilder;
import repository.RepositoryFactory;
import store.AppDatabaseHolder;
import lazy.Lazy;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import helper.EmojiLoader;
import helper.OpenHelper;
import compat.OpenHelperFactory;
import compat.NamedThreadFactory;
import init.InitCallback;
import task.EmojiInitTask;
import database.OpenHelperConfiguration;
import database.OpenCallback;
import framework.FrameworkOpenHelper;

import csv.CsvReader;
import model.CategoryItem;
import model.BackgroundItem;
import model.KeypadCategoryItem;
import model.KeypadItem;
import keypad.KeypadConfig;
import item.DrawableItem;
import com.rendanex.base.R;
import kotlin.collections.ArraysKt;

import app.task.TaskListener;
import download.DownloadHandler;
import download.ListenerAdapter;
import download.CancelHandler;
import download.KeypadDownloadHandler;

import zip.ZipExtractor;
import files.FileHashes;
import document.SvgDocument;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import loader.DataFetcher;
import loader.FileLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ResourceUriLoader;

public final class ThemeLoader implements EmojiLoader, OpenHelperFactory, DataFetcher, LoaderFactory {
    /**
     * Read only by createLoader, where 5 selects ResourceUriLoader and any other value selects
     * FileLoader.
     */
    public final int kind;
    /**
     * Left null by the no-arg constructor; createComponent checks for this, while the other
     * methods dereference it directly.
     */
    public Context context;

    /**
     * Kind 0 with no context, so only methods that never touch the context can be used.
     */
    public ThemeLoader() {
        this.kind = 0;
    }

    /**
     * Stores the given context unchanged and without a null check; the boolean is not read.
     */
    public ThemeLoader(Context context, int i, boolean z) {
        this.kind = i;
        this.context = context;
    }

    /**
     * Always kind 4, and keeps the application context rather than the caller's context.
     */
    public ThemeLoader(Context appHost) {
        this.kind = 4;
        this.context = appHost.getApplicationContext();
    }

    /**
     * Kind 3 keeps the application context; every other kind keeps the given context after a
     * non-null check.
     */
    public ThemeLoader(final Context context, final int p) {
        this.kind = p;
        switch (p) {
            case 3: {
                this.context = context.getApplicationContext();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
            }
        }
    }

    /**
     * Calling this creates files/data if it is missing, through getFilesSubdir.
     */
    public File getBackgroundCsv() {
        return new File(this.getFilesSubdir("data"), "background.csv");
    }

    /**
     * Builds one CategoryItem per header column of background.csv; the data rows are ignored. For
     * example, a header "Nature,Abstract" yields two items. A missing CSV gives an empty list. A
     * read error is logged and leaves the items added so far.
     */
    public ArrayList getThemeCategories() {
        final File backgroundCsv = this.getBackgroundCsv();
        CsvReader csvReader;
        // An empty downloaded file counts as absent here, so the bundled asset is read instead.
        if (backgroundCsv.exists() && backgroundCsv.length() > 0L) {
            final String path = backgroundCsv.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            csvReader = this.openCsv(path);
        }
        else {
            // The relative path makes openCsv read the asset of the same name.
            csvReader = this.openCsv("data/" + backgroundCsv.getName());
        }
        final ArrayList<CategoryItem> list = new ArrayList<CategoryItem>();
        if (csvReader != null) {
            try {
                final String[] header = csvReader.readHeader();
                if (header != null) {
                    for (final String s : header) {
                        Intrinsics.checkNotNull(s);
                        final CategoryItem item = new CategoryItem();
                        item.name = s;
                        list.add(item);
                    }
                }
            }
            catch (Exception ex) {
                Log.d("ThemeLoader", "categoryList: err", ex);
            }
            finally {
                csvReader.close();
            }
        }
        return list;
    }

    /**
     * Finds the column whose header equals cat and turns each non-empty cell in it into a
     * BackgroundItem. The item points at the local file if it has been downloaded, and at the
     * remote thumbnail otherwise.
     */
    public ArrayList getBackgroundsByCategory(final String cat) {
        Intrinsics.checkNotNullParameter(cat, "cat");
        final File backgroundCsv = this.getBackgroundCsv();
        CsvReader csvReader;
        // Only existence is checked here. An existing but empty file makes openCsv return null, so
        // the result is empty instead of being read from the asset.
        if (backgroundCsv.exists()) {
            final String path = backgroundCsv.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            csvReader = this.openCsv(path);
        }
        else {
            csvReader = this.openCsv("data/background.csv");
        }
        final ArrayList<BackgroundItem> list = new ArrayList<BackgroundItem>();
        try {
            final File filesSubdir = this.getFilesSubdir("background");
            String[] header;
            if (csvReader != null) {
                header = csvReader.readHeader();
            }
            else {
                header = null;
            }
            Integer index;
            if (header != null) {
                index = ArraysKt.indexOf(header, cat);
            }
            else {
                index = null;
            }
            // A category absent from the header gives -1, and the method falls through to return
            // the empty list.
            if (index != null && index > -1 && csvReader != null) {
                final Iterator<String[]> iterator = csvReader.iterator();
                while (iterator.hasNext()) {
                    final String[] array = iterator.next();
                    Intrinsics.checkNotNull(array);
                    // getOrNull yields null for rows shorter than the column index, and those rows
                    // are skipped.
                    final Object valueAt = ArraysKt.getOrNull(array, index);
                    if (valueAt != null && ((String)valueAt).length() > 0) {
                        // Type comes from the prefix: "image_" gives 3, "video_" gives 2, and
                        // anything else gives 1.
                        int type;
                        if (((String)valueAt).startsWith("image_")) {
                            type = 3;
                        }
                        else if (((String)valueAt).startsWith("video_")) {
                            type = 2;
                        }
                        else {
                            type = 1;
                        }
                        // Only ".jpg" is rewritten. For example, "video_sea.jpg" becomes
                        // "video_sea.mp4", "wave.jpg" becomes "wave.glsl", and "image_a.jpg" is
                        // unchanged. downloadBackground applies the same mapping when it names the
                        // saved file, so downloads are found here.
                        final String replace = StringsKt.replace((String)valueAt, ".jpg", (type == 2) ? ".mp4" : ((type == 1) ? ".glsl" : ".jpg"), false);
                        final File file = new File(filesSubdir, replace);
                        if (file.exists()) {
                            final String path2 = file.getPath();
                            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                            list.add(new BackgroundItem(path2, type));
                        }
                        else {
                            // The thumbnail URL uses the cell value before the extension rewrite.
                            final String string = "gs://storage-bucket.example/applock_v2/bg/thumbs/" + (String)valueAt;
                            list.add(new BackgroundItem(string, type));
                        }
                    }
                }
                // The finally block still closes the reader after this return.
                return list;
            }
        }
        catch (Exception ex) {
            Log.d("ThemeLoader", "bgListByCategory:err ", ex);
        }
        finally {
            if (csvReader != null) {
                csvReader.close();
            }
        }
        return list;
    }

    /**
     * Builds a ThemeComponent whose providers share one ContextHolder. The order matters: the
     * holder must exist before the ProviderRefs, settingsHelper before databaseProvider, and
     * databaseProvider before the factories that take it. Throws if no context was supplied.
     */
    public ThemeComponent createComponent() {
        final Context context = this.context;
        if (context != null) {
            final ThemeComponent themeComponent = new ThemeComponent();
            themeComponent.storageProvider = ScopedProvider.of(ThemeConstants.defaultValue);
            final ContextHolder contextHolder = new ContextHolder(2, context);
            themeComponent.contextHolder = contextHolder;
            final ProviderRef fileStoreProvider = new ProviderRef(contextHolder, 0);
            themeComponent.fileStoreProvider = ScopedProvider.of(new ProviderFactory(5, contextHolder, fileStoreProvider));
            themeComponent.settingsHelper = new ProviderRef(themeComponent.contextHolder, 1);
            // This inner scoped provider is a different one from the field assigned next, which
            // wraps it together with settingsHelper.
            final Lazy databaseProvider = ScopedProvider.of(new ServiceHolder(22, themeComponent.contextHolder));
            themeComponent.databaseProvider = ScopedProvider.of(new ProviderFactory(13, themeComponent.settingsHelper, databaseProvider));
            final StorageFactory storageFactory = new StorageFactory(26);
            // The same RuntimeFactory instance is handed to all three builders below.
            final RuntimeFactory repository = new RuntimeFactory(themeComponent.contextHolder, themeComponent.databaseProvider, storageFactory, 28);
            final ComponentBuilder componentBuilder = new ComponentBuilder(themeComponent.storageProvider, themeComponent.fileStoreProvider, repository, themeComponent.databaseProvider, themeComponent.databaseProvider, 3);
            final RepositoryFactory repositoryFactory = new RepositoryFactory(themeComponent.contextHolder, themeComponent.fileStoreProvider, themeComponent.databaseProvider, repository, themeComponent.storageProvider, themeComponent.databaseProvider, themeComponent.databaseProvider);
            final AppDatabaseHolder appDatabaseHolder = new AppDatabaseHolder(themeComponent.storageProvider, themeComponent.databaseProvider, repository, themeComponent.databaseProvider, 4);
            // Only this outer factory is scoped; the three builders it combines are plain objects.
            themeComponent.repositoryProvider = ScopedProvider.of(new RuntimeFactory(componentBuilder, repositoryFactory, appDatabaseHolder, 18));
            return themeComponent;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    /**
     * Derives the local file name from the URL's last segment and applies the same extension
     * mapping that getBackgroundsByCategory uses. An existing non-empty file is reported at once.
     * Otherwise the file is downloaded from bg/files into files/background. The invalid-URL and
     * already-downloaded cases call downloadCallback synchronously; in other cases the attached
     * handlers call it.
     */
    public void downloadBackground(final String url, final int type, final TaskListener downloadCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        final Ref.ObjectRef name = new Ref.ObjectRef();
        name.element = Uri.parse(url).getLastPathSegment();
        // A missing or empty last segment fails before any file is touched.
        if (name.element == null || ((String)name.element).length() == 0) {
            downloadCallback.onFailed(new Exception("Url invalid"));
            return;
        }
        String replace;
        if (type == 2) {
            replace = ".mp4";
        }
        else if (type == 1) {
            replace = ".glsl";
        }
        else {
            replace = ".jpg";
        }
        // For example, "video_sea.jpg" with type 2 becomes "video_sea.mp4".
        name.element = StringsKt.replace((String)name.element, ".jpg", replace, false);
        final File file = new File(this.getFilesSubdir("background"), (String)name.element);
        // A zero-length file counts as not downloaded and is fetched again into the same path.
        if (file.exists() && file.length() > 0L) {
            final String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            downloadCallback.onSuccess(path);
            return;
        }
        // The remote object name carries the rewritten extension, so a type-2 request fetches
        // bg/files/video_sea.mp4.
        final StorageReference reference = FirebaseStorage.getInstance()
                .getReferenceFromUrl("gs://storage-bucket.example/applock_v2/bg/files/" + (String)name.element);
        final Uri fromFile = Uri.fromFile(file);
        final FileDownloadTask requestFile = new FileDownloadTask(reference, fromFile);
        if (requestFile.x(2)) {
            requestFile.A();
        }
        // Each handler receives the callback and the name holder, which already holds the
        // rewritten name.
        requestFile.b.a(new ResultDispatcher(5, new DownloadHandler(downloadCallback, name, file)), null);
        requestFile.f.a(new ListenerAdapter(new DownloadHandler(downloadCallback, name, this), 1), null);
        requestFile.c.a(new CancelHandler(downloadCallback, name, 0), null);
    }

    /**
     * Requires a non-empty database name and throws IllegalArgumentException otherwise. The helper
     * is built with this loader's context rather than the configuration's context, and its
     * no-backup flag is always set to true.
     */
    @Override
    public OpenHelper createOpenHelper(final OpenHelperConfiguration openHelperConfiguration) {
        final Context context = this.context;
        final OpenCallback callback = (OpenCallback)openHelperConfiguration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        final String s = (String)openHelperConfiguration.databaseName;
        if (s != null && s.length() != 0) {
            final OpenHelperConfiguration openHelperConfiguration2 = new OpenHelperConfiguration(context, s, callback, true);
            return new FrameworkOpenHelper((Context)openHelperConfiguration2.context, (String)openHelperConfiguration2.databaseName, (OpenCallback)openHelperConfiguration2.callback, openHelperConfiguration2.noBackup);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    /**
     * URLs without the gs: scheme are not downloaded; they are handed back with the file name
     * removed. gs: URLs map x.png to x.zip in the cache directory. A fresh cached archive is
     * extracted; otherwise it is downloaded from keypad/files.
     */
    public void downloadKeypad(final String url, final TaskListener downloadCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        final Ref.ObjectRef name = new Ref.ObjectRef();
        name.element = Uri.parse(url).getLastPathSegment();
        if (name.element == null || ((String)name.element).length() == 0) {
            downloadCallback.onFailed(new Exception("Url invalid"));
            return;
        }
        if (!url.startsWith("gs:")) {
            downloadCallback.onSuccess(StringsKt.replace(url, (String)name.element, "", false));
            return;
        }
        // For example, a thumbnail named "blue.png" is fetched as the archive "blue.zip".
        name.element = StringsKt.replace((String)name.element, ".png", ".zip", false);
        // A file that does not exist has length and lastModified 0, so it fails the freshness test
        // below and is downloaded.
        final File file = new File(this.context.getCacheDir(), (String)name.element);
        // A cached archive younger than two days is extracted instead of downloaded again
        if (file.length() > 0L && file.lastModified() > 0L && System.currentTimeMillis() - file.lastModified() <= 172800000L) {
            // The extraction folder is named by FileHashes.hashName of the archive. mkdir is
            // enough because getFilesSubdir has already created files/keypad. Any extraction error
            // goes to onFailed instead of propagating.
            try {
                final File file2 = new File(this.getFilesSubdir("keypad"), FileHashes.hashName(file));
                if (!file2.exists()) {
                    file2.mkdir();
                }
                final String path = file2.getPath();
                // onSuccess receives the extraction folder, not the archive path.
                new ZipExtractor(file).extractTo(path);
                downloadCallback.onSuccess(path);
            }
            catch (Exception ex) {
                downloadCallback.onFailed(ex);
            }
            return;
        }
        // Reached when the archive is missing, empty or stale; the download overwrites the same
        // cache file.
        final StorageReference reference = FirebaseStorage.getInstance()
                .getReferenceFromUrl("gs://storage-bucket.example/applock_v2/keypad/files/" + (String)name.element);
        final Uri fromFile = Uri.fromFile(file);
        final FileDownloadTask requestFile = new FileDownloadTask(reference, fromFile);
        if (requestFile.x(2)) {
            requestFile.A();
        }
        // Unlike downloadBackground, this first handler is given the loader and the archive file
        // along with the callback.
        requestFile.b.a(new ResultDispatcher(2, new DownloadHandler(this, file, downloadCallback)), null);
        requestFile.f.a(new ListenerAdapter(new KeypadDownloadHandler(downloadCallback, name, this), 0), null);
        requestFile.c.a(new CancelHandler(downloadCallback, name, 1), null);
    }

    /**
     * Fills keypadConfig.drawables for a pattern keypad, using digit keys "0" to "8". With no
     * folder, the default pattern goes under "0" at scale 1.0. If a folder has none of the images,
     * the same default goes in at scale 0.5 instead.
     */
    public void loadPatternDrawables(final KeypadConfig keypadConfig, final File file) throws InterruptedException, ExecutionException {
        final Context context = this.context;
        if (file == null) {
            final Map<String, DrawableItem> drawables = keypadConfig.drawables;
            final Drawable drawable = context.getDrawable(R.drawable.keypad_default_pattern);
            Intrinsics.checkNotNull(drawable);
            final DrawableItem value = new DrawableItem();
            value.drawable = drawable;
            value.scale = 1.0f;
            drawables.put("0", value);
            return;
        }
        // Nine images, 0.png to 8.png. Missing files are skipped, so the keys can have gaps.
        for (int i = 0; i < 9; ++i) {
            final File file2 = new File(file, i + ".png");
            Log.d("ThemeLoader", "forPatternView: " + file2.getPath());
            if (file2.exists()) {
                // With both caches off, each image is decoded from its file, so a replaced file at
                // the same path is never served from Glide's memory or disk cache.
                final RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .as(Drawable.class).load(file2).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true);
                final FutureTarget future = builder.submit();
                // get blocks the calling thread until Glide finishes decoding. A failed load
                // surfaces as ExecutionException.
                final Drawable return1 = (Drawable) future.get();
                final Map<String, DrawableItem> drawables2 = keypadConfig.drawables;
                final String key = String.valueOf(i);
                Intrinsics.checkNotNull(return1);
                drawables2.put(key, new DrawableItem(return1));
            }
        }
        // loadKeypadConfig passes a fresh map, so an empty map here means none of the nine files
        // existed.
        if (keypadConfig.drawables.values().isEmpty()) {
            final Map<String, DrawableItem> drawables3 = keypadConfig.drawables;
            final Drawable drawable2 = context.getDrawable(R.drawable.keypad_default_pattern);
            Intrinsics.checkNotNull(drawable2);
            final DrawableItem value2 = new DrawableItem();
            value2.drawable = drawable2;
            value2.scale = 0.5f;
            drawables3.put("0", value2);
        }
    }

    /**
     * Fills drawables for a PIN keypad. Digit keys "0" to "9" come from the folder, and "fill" and
     * "empty" use the folder's files or built-in defaults. "delete" is added only when delete.png
     * exists. With no folder, only "0", "fill" and "empty" are set, all from defaults.
     */
    public void loadPinDrawables(final KeypadConfig keypadConfig, final File file) throws InterruptedException, ExecutionException {
        final Context context = this.context;
        if (file == null) {
            final Map<String, DrawableItem> drawables = keypadConfig.drawables;
            final Drawable drawable = context.getDrawable(R.drawable.keypad_default_pin);
            Intrinsics.checkNotNull(drawable);
            drawables.put("0", new DrawableItem(drawable));
            final Drawable drawable2 = context.getDrawable(R.drawable.pin_fill);
            Intrinsics.checkNotNull(drawable2);
            final DrawableItem drawableItem = new DrawableItem(drawable2);
            keypadConfig.drawables.put("fill", drawableItem);
            final Drawable drawable3 = context.getDrawable(R.drawable.pin_empty);
            Intrinsics.checkNotNull(drawable3);
            final DrawableItem drawableItem2 = new DrawableItem(drawable3);
            keypadConfig.drawables.put("empty", drawableItem2);
            return;
        }
        // Ten images, 0.png to 9.png, loaded the same way as the pattern images.
        for (int i = 0; i < 10; ++i) {
            final File file2 = new File(file, i + ".png");
            Log.d("ThemeLoader", "forPinView: " + file2.exists() + "- " + file2.getPath());
            if (file2.exists()) {
                final RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .as(Drawable.class).load(file2).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true);
                final FutureTarget future = builder.submit();
                final Drawable drawable4 = (Drawable) future.get();
                final Map<String, DrawableItem> drawables2 = keypadConfig.drawables;
                final String key = String.valueOf(i);
                Intrinsics.checkNotNull(drawable4);
                drawables2.put(key, new DrawableItem(drawable4));
            }
        }
        // fill, empty and delete are decoded with Drawable.createFromPath instead of Glide. An
        // undecodable file gives null, which checkNotNull turns into a NullPointerException.
        final File file3 = new File(file, "fill.png");
        if (file3.exists()) {
            final Map<String, DrawableItem> drawables3 = keypadConfig.drawables;
            final Drawable drawable5 = Drawable.createFromPath(file3.getPath());
            Intrinsics.checkNotNull(drawable5);
            drawables3.put("fill", new DrawableItem(drawable5));
        }
        else {
            final Map<String, DrawableItem> drawables4 = keypadConfig.drawables;
            final Drawable drawable6 = context.getDrawable(R.drawable.pin_fill);
            Intrinsics.checkNotNull(drawable6);
            drawables4.put("fill", new DrawableItem(drawable6));
        }
        final File file4 = new File(file, "empty.png");
        if (file4.exists()) {
            final Map<String, DrawableItem> drawables5 = keypadConfig.drawables;
            final Drawable drawable7 = Drawable.createFromPath(file4.getPath());
            Intrinsics.checkNotNull(drawable7);
            drawables5.put("empty", new DrawableItem(drawable7));
        }
        else {
            final Map<String, DrawableItem> drawables6 = keypadConfig.drawables;
            final Drawable drawable8 = context.getDrawable(R.drawable.pin_empty);
            Intrinsics.checkNotNull(drawable8);
            drawables6.put("empty", new DrawableItem(drawable8));
        }
        // There is no default for delete, so the key is simply absent when the file is missing.
        final File file5 = new File(file, "delete.png");
        if (file5.exists()) {
            final Map<String, DrawableItem> drawables7 = keypadConfig.drawables;
            final Drawable drawable9 = Drawable.createFromPath(file5.getPath());
            Intrinsics.checkNotNull(drawable9);
            drawables7.put("delete", new DrawableItem(drawable9));
        }
    }

    /**
     * Matches openResource, which returns the raw InputStream, and closeResource, which closes it.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Same flow as getThemeCategories, but reads keypad.csv and produces KeypadCategoryItem
     * entries.
     */
    public ArrayList getKeypadCategories() {
        final File filesSubdir = this.getFilesSubdir("data");
        final File file = new File(filesSubdir, "keypad.csv");
        CsvReader csvReader;
        if (file.exists() && file.length() > 0L) {
            final String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            csvReader = this.openCsv(path);
        }
        else {
            csvReader = this.openCsv("data/keypad.csv");
        }
        final ArrayList<KeypadCategoryItem> list = new ArrayList<KeypadCategoryItem>();
        if (csvReader != null) {
            try {
                final String[] header = csvReader.readHeader();
                if (header != null) {
                    for (final String s : header) {
                        Intrinsics.checkNotNull(s);
                        final KeypadCategoryItem item = new KeypadCategoryItem();
                        item.name = s;
                        list.add(item);
                    }
                }
            }
            catch (Exception ex) {
                Log.d("ThemeLoader", "keyPadCategoryList: err", ex);
            }
            finally {
                csvReader.close();
            }
        }
        return list;
    }

    /**
     * The registry argument is not used; the result depends only on kind.
     */
    @Override
    public ModelLoader createLoader(final LoaderRegistry loaderRegistry) {
        switch (this.kind) {
            default: {
                return new FileLoader(this.context, 2);
            }
            case 5: {
                return new ResourceUriLoader(this.context, this);
            }
        }
    }

    /**
     * Returns defaults for an empty keypadPath. Otherwise it reads optional colours from
     * config.svg and the images from the folder. type 1 selects pattern drawables and any other
     * value selects PIN drawables. Any Throwable, checked or not, is rethrown unchanged.
     */
    public KeypadConfig loadKeypadConfig(final String keypadPath, final int type) {
        try {
            Intrinsics.checkNotNullParameter(keypadPath, "keypadPath");
            final LinkedHashMap<String, DrawableItem> drawables = new LinkedHashMap<String, DrawableItem>();
            final KeypadConfig keypadConfig = new KeypadConfig();
            // Starting colours, used when config.svg is missing or empty.
            keypadConfig.pathColor = -1;
            keypadConfig.textColor = -16777216;
            keypadConfig.drawables = drawables;
            if (keypadPath.length() == 0) {
                if (type == 1) {
                    this.loadPatternDrawables(keypadConfig, null);
                }
                else {
                    this.loadPinDrawables(keypadConfig, null);
                }
                return keypadConfig;
            }
            final File file = new File(keypadPath, "config.svg");
            // A missing or empty config.svg leaves the starting colours in place.
            if (file.exists() && file.length() > 0L) {
                InputStream stream = new FileInputStream(file);
                // The parser's state fields are cleared before it is used.
                final SvgParser svgParser = new SvgParser();
                svgParser.document = null;
                svgParser.currentId = null;
                svgParser.inStyle = false;
                svgParser.inDefs = false;
                svgParser.stack = null;
                svgParser.textBuffer = null;
                svgParser.hasText = false;
                svgParser.currentElement = null;
                // The gzip sniff and the entity check both rely on mark and reset, which
                // BufferedInputStream supports.
                if (!stream.markSupported()) {
                    stream = new BufferedInputStream(stream);
                }
                // Unwrap gzip-compressed files, detected by their magic number
                try {
                    stream.mark(3);
                    // Combines the first byte as the low byte with the second as the high byte.
                    // read returns -1 at end of stream, so files shorter than two bytes cannot
                    // match.
                    final int magic = stream.read() + (stream.read() << 8);
                    stream.reset();
                    if (magic == 35615) {
                        // The new buffered wrapper keeps mark support for the entity check that
                        // follows.
                        stream = new BufferedInputStream(new GZIPInputStream(stream));
                    }
                }
                catch (IOException ignored) {
                }
                final SvgDocument document;
                try {
                    // Documents declaring entities need the entity-aware parser
                    try {
                        // Only the first 4096 bytes are inspected, so an entity declared later
                        // goes unnoticed. The peeked bytes are decoded with the platform default
                        // charset.
                        stream.mark(4096);
                        final byte[] b = new byte[4096];
                        final int read = stream.read(b);
                        final String head = new String(b, 0, read);
                        stream.reset();
                        if (head.contains("<!ENTITY ")) {
                            svgParser.parseWithEntities(stream);
                        }
                        else {
                            svgParser.parseDocument(stream);
                        }
                    }
                    catch (IOException ex3) {
                        Log.e("SVGParser", "Error occurred while performing check for entities.  File may not be parsed correctly if it contains entity definitions.", ex3);
                        // If peeking fails, the document is parsed without entity support.
                        svgParser.parseDocument(stream);
                    }
                    document = svgParser.document;
                }
                finally {
                    try {
                        // The stream is closed whether or not parsing threw.
                        stream.close();
                    }
                    catch (IOException ex4) {
                        Log.e("SVGParser", "Exception thrown closing input stream");
                    }
                }
                final LinkedHashMap<String, Integer> colors = new LinkedHashMap<String, Integer>();
                SvgElement colorsElement;
                // The colours group is the root itself if its id is "colors". Otherwise it is
                // found in the document's colorCache, or created and cached there, so later
                // lookups on the same document reuse it.
                if ("colors".equals(((SvgNamedElement)document.root).id)) {
                    colorsElement = (SvgNamedElement)document.root;
                }
                else {
                    final HashMap<String, SvgElement> cache = (HashMap<String, SvgElement>)document.colorCache;
                    if (cache.containsKey("colors")) {
                        colorsElement = cache.get("colors");
                    }
                    else {
                        colorsElement = SvgDocument.createColorGroup((SvgNamedElement)document.root);
                        cache.put("colors", colorsElement);
                    }
                }
                final SvgGroup group = (SvgColorList)colorsElement;
                // A null group adds no colours, so pathColor and textColor both end up 0 below.
                if (group != null) {
                    // For each entry, a solid fill takes priority; the stroke is used only when
                    // the fill is not solid. An explicit alpha replaces the colour's own alpha.
                    // For example, alpha 0.5 gives (int)127.5, which is 127, and keeps the RGB
                    // channels.
                    for (final SvgEntry entry : (ArrayList<SvgEntry>)group.entries) {
                        final SvgElement pair = (SvgPair)entry;
                        final SvgColorValue fill = pair.fill;
                        final SvgPaint fillPaint = fill.paint;
                        if (fillPaint instanceof SvgSolidPaint) {
                            int color = ((SvgSolidPaint)fillPaint).color;
                            final Float alpha = fill.alpha;
                            if (alpha != null) {
                                color = Color.argb((int)(alpha.floatValue() * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                            }
                            // A later entry with the same id overwrites an earlier one.
                            colors.put(pair.id, color);
                            continue;
                        }
                        final SvgColorValue stroke = pair.stroke;
                        final SvgPaint strokePaint = stroke.paint;
                        if (strokePaint instanceof SvgSolidPaint) {
                            int color = ((SvgSolidPaint)strokePaint).color;
                            final Float alpha = stroke.alpha;
                            if (alpha != null) {
                                color = Color.argb((int)(alpha.floatValue() * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                            }
                            colors.put(pair.id, color);
                        }
                    }
                }
                final Integer n2 = colors.get("path");
                int intValue;
                // A missing "path" entry gives 0, not the starting value set above; "text" is
                // handled the same way.
                if (n2 != null) {
                    intValue = (int)n2;
                }
                else {
                    intValue = 0;
                }
                keypadConfig.pathColor = intValue;
                final Integer value = colors.get("text");
                int intValue2;
                if (value != null) {
                    intValue2 = (int)value;
                }
                else {
                    intValue2 = 0;
                }
                keypadConfig.textColor = intValue2;
            }
            // The images are read from the folder whether or not config.svg existed.
            if (type == 1) {
                this.loadPatternDrawables(keypadConfig, new File(keypadPath));
            }
            else {
                this.loadPinDrawables(keypadConfig, new File(keypadPath));
            }
            return keypadConfig;
        }
        catch (Throwable thrown) {
            // rethrow throws the original Throwable, so callers can receive checked exceptions
            // this method does not declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Same flow as getBackgroundsByCategory, using keypad.csv. Cell values name files under
     * files/keypad as they are, with no extension rewrite; values not downloaded become
     * keypad/thumbs URLs.
     */
    public ArrayList getKeypadsByCategory(final String cat) {
        Intrinsics.checkNotNullParameter(cat, "cat");
        final File filesSubdir = this.getFilesSubdir("data");
        final File file = new File(filesSubdir, "keypad.csv");
        CsvReader csvReader;
        if (file.exists()) {
            final String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            csvReader = this.openCsv(path);
        }
        else {
            csvReader = this.openCsv("data/keypad.csv");
        }
        final ArrayList<KeypadItem> list = new ArrayList<KeypadItem>();
        try {
            final File filesSubdir2 = this.getFilesSubdir("keypad");
            String[] header;
            if (csvReader != null) {
                header = csvReader.readHeader();
            }
            else {
                header = null;
            }
            Integer index;
            if (header != null) {
                index = ArraysKt.indexOf(header, cat);
            }
            else {
                index = null;
            }
            // A category missing from the header gives -1, and the empty list is returned.
            if (index != null && index > -1 && csvReader != null) {
                final Iterator<String[]> iterator = csvReader.iterator();
                while (iterator.hasNext()) {
                    final String[] array = iterator.next();
                    Intrinsics.checkNotNull(array);
                    final Object valueAt = ArraysKt.getOrNull(array, index);
                    if (valueAt != null && ((String)valueAt).length() > 0) {
                        final File file2 = new File(filesSubdir2, (String)valueAt);
                        if (file2.exists()) {
                            final String path2 = file2.getPath();
                            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                            list.add(new KeypadItem(path2));
                        }
                        else {
                            final String string = "gs://storage-bucket.example/applock_v2/keypad/thumbs/" + (String)valueAt;
                            list.add(new KeypadItem(string));
                        }
                    }
                }
                return list;
            }
        }
        catch (Exception ex) {
            Log.d("ThemeLoader", "keyPadListByCategory:err ", ex);
        }
        finally {
            if (csvReader != null) {
                csvReader.close();
            }
        }
        return list;
    }

    @Override
    public Object openResource(final int n, final Resources.Theme theme, final Resources resources) {
        // theme is not used. The returned stream is meant to be closed through closeResource.
        return resources.openRawResource(n);
    }

    @Override
    public void initializeEmoji(final InitCallback initCallback) {
        // The pool runs at most one thread and no core threads. With allowCoreThreadTimeOut, an
        // idle thread ends after 15 seconds. The task receives the executor itself along with the
        // callback.
        final NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        final ThreadPoolExecutor executorService = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        executorService.allowCoreThreadTimeOut(true);
        executorService.execute(new EmojiInitTask(this, initCallback, executorService, 1));
    }

    @Override
    public void closeResource(final Object o) throws IOException {
        ((InputStream)o).close();
    }

    public File getFilesSubdir(final String pathname) {
        // Creates the folder on first use. The result of mkdirs is not checked, so the returned
        // File may not exist.
        final File file = new File(this.context.getFilesDir(), pathname);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Paths not starting with "/" are read from the assets. Absolute paths are read only when the
     * file exists and is non-empty. A missing file or an IOException, such as an absent asset,
     * gives null, which callers treat as an empty list. The caller must close the reader it
     * receives.
     */
    public CsvReader openCsv(String path) {
        try {
            // Relative paths (such as "data/keypad.csv") are read from the bundled assets
            if (!path.startsWith("/")) {
                final InputStream open = this.context.getAssets().open(path);
                Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                return new CsvReader(new InputStreamReader(open));
            }
            final File file = new File(path);
            if (file.exists() && file.length() > 0L) {
                return new CsvReader(new InputStreamReader(new FileInputStream(file)));
            }
        }
        catch (IOException ex) {
            Log.e("ThemeLoader", "csvReader", ex);
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw.
        // The erased cast throws the original object unchanged, and the RuntimeException return
        // type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
