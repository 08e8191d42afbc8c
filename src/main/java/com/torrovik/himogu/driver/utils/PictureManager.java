/*
 * Takes a photo with the camera app or picks one from the gallery, turns the result into a
 * filesystem path and hands it to a PictureSelectListener; it can also launch a crop screen. The
 * constructor creates an images folder under the app's external files directory. takePhoto and
 * choosePhoto record fileName, obtain permissions through PermissionX and start an activity with
 * REQUEST_TAKE_PHOTO or REQUEST_CHOOSE_PHOTO. The host activity must forward its result to
 * onActivityResult, which reads the shared currentImagePath and fileName, so one instance handles
 * one pending request at a time.
 */
package com.torrovik.himogu.driver.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.MyUCropActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 图片相关操作类
 */
public class PictureManager {

    /**
     * Request codes that come back through the host activity's result and are matched in
     * onActivityResult.
     */
    public static final int REQUEST_TAKE_PHOTO = 1000;
    public static final int REQUEST_CHOOSE_PHOTO = 2000;

    public FragmentActivity mContext;
    public File DIRECTORY_PARENT_FILE;
    public String DIRECTORY_CHILD_FILE;
    public PictureSelectListener pictureSelectListener;
    public String fileName;

    /**
     * The camera returns no path, so the path set before the capture must survive until the
     * result. A fresh instance, for example after the activity is recreated, has none and reports
     * an error.
     */
    public  String currentImagePath; //当前照片的path

    public PictureManager(FragmentActivity mContext) {
        this(mContext, null);
    }

    public PictureManager(FragmentActivity mContext, PictureSelectListener pictureSelectListener) {
        this.mContext = mContext;
        this.pictureSelectListener = pictureSelectListener;
        this.DIRECTORY_PARENT_FILE = mContext.getExternalFilesDir(null);
        this.DIRECTORY_CHILD_FILE = "images";
        createDirectory();
    }

    /**
     * Returns the folder even when mkdirs fails; callers check exists() themselves.
     */
    private File createDirectory() {
        File file = new File(DIRECTORY_PARENT_FILE, DIRECTORY_CHILD_FILE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Returns null when the folder is missing. Otherwise it only names the file, for example
     * "avatar" becomes .../images/avatar.jpg, and a repeated name overwrites the earlier capture.
     */
    private File createImageFile() throws IOException {
        if (!createDirectory().exists()) {
            return null;
        }
        File file = new File(createDirectory(), fileName + ".jpg");
        currentImagePath = file.getAbsolutePath();
        return file;
    }

    public void takePhoto(String fileName) {
        this.fileName = fileName;
        // Both storage and camera must be granted. On denial only a toast appears, and the
        // listener is not called.
        if (PermissionX.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionX.isGranted(mContext, Manifest.permission.CAMERA)) {
            toTakePhoto();
        } else {
            PermissionX.init(mContext)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                toTakePhoto();
                            }
                            else {
                                ToastHelper.showToast(MyApplication.getInstance().getApplicationContext(),"您已拒绝权限，请在设置中打开");
                            }
                        }
                    });
        }
    }

    public void toTakePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to capture, nothing happens and no callback follows.
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                // getUriForFile throws IllegalArgumentException unless a FileProvider with this
                // authority covers the images folder.
                Uri photoUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                mContext.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }


///////////////////////////////////////////////////////////////////////////
// Fragment
///////////////////////////////////////////////////////////////////////////

    /**
     * 用于在Fragment中拍照
     *
     * @param fileName
     */
    public File takePhotoForFragment(String fileName) {
        // Only prepares the target file and currentImagePath; the caller must start its own
        // capture intent. It returns null when no camera app or folder exists.
        this.fileName = fileName;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        ComponentName componentName = takePictureIntent.resolveActivity(mContext.getPackageManager());
        if (componentName != null) {
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
        }

        return photoFile;

    }

    /**
     * Only records the name that onActivityResult later passes back to the listener.
     */
    public void choosePhotoForFragment(String fileName) {
        this.fileName = fileName;
    }

    public void choosePhoto(String fileName) {
        this.fileName = fileName;
        if (PermissionX.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            mContext.startActivityForResult(intent, REQUEST_CHOOSE_PHOTO);
        } else {
            PermissionX.init(mContext)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            mContext.startActivityForResult(intent, REQUEST_CHOOSE_PHOTO);
                        } else {
                            ToastHelper.showToast(MyApplication.getInstance().getApplicationContext(),"您已拒绝权限，请在设置中打开");
                        }
                    });
        }
    }



    public void setPictureSelectListener(PictureSelectListener pictureSelectListener) {
        this.pictureSelectListener = pictureSelectListener;
    }

    /**
     * A result other than RESULT_OK, such as a cancel, is ignored, and the listener hears nothing.
     */
    public void onActivityResult(int requestCode, int returnCode, Intent data) {
        if (returnCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TAKE_PHOTO:
                    if (pictureSelectListener != null) {
                        if (TextUtils.isEmpty(currentImagePath)) {
                            pictureSelectListener.throwError(new NullPointerException("没有找到路径"));
                            return;
                        }
                        pictureSelectListener.onPictureSelect(currentImagePath, REQUEST_TAKE_PHOTO, fileName);
                    }
                    break;
                case PictureManager.REQUEST_CHOOSE_PHOTO:
                    Uri uri = data.getData();
                    //获取真实路径
                    String realPath = getFilePathByUri(mContext, uri);
                    // Stored even when no listener is set, so the field always holds the latest
                    // gallery path.
                    currentImagePath = realPath;
                    if (pictureSelectListener != null) {
                        if (TextUtils.isEmpty(realPath)) {
                            pictureSelectListener.throwError(new NullPointerException("没有找到路径"));
                            return;
                        }
                        pictureSelectListener.onPictureSelect(currentImagePath, REQUEST_CHOOSE_PHOTO, fileName);
                    }
                    break;
            }
        }
    }
    /**
     * 获取文件路径
     * @param context
     * @param uri
     * @return
     */
    public String getFilePathByUri(Context context, Uri uri) {
        String path = null;
        if (context != null && uri != null) {
            // 比如 content://com.android.providers.media.documents/document/image%3A235700
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A docId such as "image:235700" gives the id 235700 and the selection
                    // "_id=235700" on external images.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    path = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // "raw:" document ids already hold a path after the four-character prefix;
                    // numeric ids are looked up under the public downloads URI.
                    if (docId.startsWith("raw:")) {
                        path = docId.substring(4);
                    } else if (!TextUtils.isEmpty(docId) && TextUtils.isDigitsOnly(docId)) {
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                Long.parseLong(docId));
                        path = getImagePath(context, contentUri, null);
                    }
                }
            } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
                // 以 content:// 开头的，比如 content://media/extenral/images/media/17766
                path = getImagePath(context, uri, null);
            } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
                // 以 file:// 开头的
                path = uri.getPath();
            }
        }
        return path;
    }

    /**
     * Reads the DATA column of the first row; with no rows or a null cursor, the result is null.
     */
    private String getImagePath(Context context,Uri uri, String selection) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * throwError receives a NullPointerException when no path was found; onPictureSelect receives
     * the path, the request code and the fileName given by the caller.
     */
    public interface PictureSelectListener {
        void throwError(Exception e);

        void onPictureSelect(String path, int resultType, String resultFileName);
    }




///////////////////////////////////////////////////////////////////////////
// 裁剪图片
///////////////////////////////////////////////////////////////////////////

    /**
     * 开始 裁剪 图片
     * @param context 上下文
     * @param pFileName 输入路径
     * @param pSavePath 输出路径
     */
    public   void      startUCrop( Activity context, String pFileName, String pSavePath, float x, float y){

        // Both ends are file URIs built from plain paths; the crop result is written to pSavePath.
        Uri sourceUri = Uri.fromFile(new File(pFileName));

        Uri destinationUri = Uri.fromFile(new File(pSavePath));

        UCrop.Options options = new UCrop.Options();

        options.setToolbarTitle("");  // 标题
        // 设置裁剪图片可操作的手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //是否隐藏下面控制
        options.setHideBottomControls(true);

        options.setToolbarColor(ContextCompat.getColor(context, R.color.content_bg));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.content_bg));
        //是否能调整裁剪框
        options.setFreeStyleCropEnabled(true);
        // 是否显示裁剪网格
        options.setShowCropGrid(false);
        options.setToolbarWidgetColor(Color.WHITE);
        options.setToolbarCancelDrawable(R.mipmap.go_left);

        // Starts with an x:y frame, for example 1, 1 for a square, which the free-style setting
        // above still lets the user resize. Output is compressed at quality 60.
        options.withAspectRatio(x, y);

        options.setCompressionQuality(60);

        Intent intent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(mContext);

        // Redirects UCrop's intent to the MyUCropActivity subclass while keeping UCrop's extras.
        // It is started from mContext, so the result goes there and not to the context argument,
        // which only supplies colours.
        intent.setClass(mContext,MyUCropActivity.class);
       mContext. startActivityForResult(intent, 69);
    }

}
