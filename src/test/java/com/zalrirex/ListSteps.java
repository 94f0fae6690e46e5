package com.zalrirex;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;



import java.util.ArrayList;
import java.util.List;

/** Steps shared by PendingJobsTest, ReportTest and VideoPlayTest. */
final class ListSteps {

  private ListSteps() {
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
