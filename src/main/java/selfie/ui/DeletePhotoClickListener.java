/*
 * Deletes one selfie. It removes the image file, deletes the database row by id through the DAO's
 * shared delete statement inside a transaction, then drops the record from activity.items and
 * tells the list adapter. A position outside the list does nothing.
 */
package selfie.ui;

import android.view.View;

import kotlin.collections.CollectionsKt;

import com.rendanex.base.ui.selfie.SelfieActivity;

import dao.SelfieDao;

import java.io.File;

import model.SelfieRecord;

import androidx.recyclerview.widget.RecyclerView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import ui.binding.SwitchListBinding;
import com.rendanex.base.data.AppDatabase;

public final class DeletePhotoClickListener implements View.OnClickListener {
  public final SelfieActivity activity;
  public final int position;

  public DeletePhotoClickListener(SelfieActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    SelfieActivity activity = this.activity;
    int index = this.position;
    SelfieRecord item = (SelfieRecord) CollectionsKt.getOrNull(activity.items, index);
    if (item != null) {
      // The result of delete is ignored, so the row is removed even if the file is already gone.
      new File(item.imagePath).delete();
      SelfieDao dao = AppDatabase.getInstance(activity).selfieDao();
      long id = item.id;
      RoomDatabase database = dao.database;
      database.assertNotMainThread();
      SharedSQLiteStatement statement = dao.deleteStatement;
      SupportSQLiteStatement sqliteStatement = statement.acquire();
      // The record id is bound to the statement's only parameter.
      sqliteStatement.bindLong(1, id);
      database.beginTransaction();
      try {
        sqliteStatement.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
        // Release is in the finally block so the shared statement is returned even when the delete
        // throws.
        statement.release(sqliteStatement);
      }
      activity.items.remove(item);
      RecyclerView.Adapter adapter = ((SwitchListBinding) activity.getBinding()).list.getAdapter();
      if (adapter != null) {
        // For the right row to be animated away, index must still be the item's position in the
        // adapter's data.
        adapter.notifyItemRemoved(index);
        return;
      }
    }
  }
}
