package com.zalrirex;

import static com.zalrirex.AppTest.waitFor;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirex.activity.LoginActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Steps shared by PendingJobsTest, ReportTest and VideoPlayTest. */
final class Issue9Steps {

  private Issue9Steps() {
  }

  /** Logs in through LoginActivity and waits until the master data it fetched is stored. */
  static void login(String user, String password) throws Exception {
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.userName)).setText(user);
    ((EditText) login.findViewById(R.id.userPassword)).setText(password);
    login.findViewById(R.id.login).performClick();
    waitFor(login::isFinishing);
    background(() -> null);
  }

  /**
   * Runs the work on AsyncTask's serial executor, after the app's own queued database writes, and
   * returns its result.
   */
  static <T> T background(Callable<T> work) throws Exception {
    FutureTask<T> task = new FutureTask<>(work);
    AsyncTask.execute(task);
    waitFor(task::isDone);
    return task.get();
  }

  /** Every row of the list, each bound by the list's own adapter. */
  static List<View> rows(RecyclerView list) {
    @SuppressWarnings("unchecked")
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
      adapter.bindViewHolder(holder, i);
      rows.add(holder.itemView);
    }
    return rows;
  }

  /** The receipt-number text of every row of a pending-job or report list. */
  static List<String> receipts(RecyclerView list) {
    List<String> texts = new ArrayList<>();
    for (View row : rows(list)) {
      texts.add(((TextView) row.findViewById(R.id.receiptNumber)).getText().toString());
    }
    return texts;
  }
}
