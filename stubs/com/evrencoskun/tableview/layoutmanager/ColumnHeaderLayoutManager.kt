// Stand-in for TableView (com.evrencoskun.library:tableview): a replacement for a library not served here.
// Lays the column headers out in one horizontal row.
package com.evrencoskun.tableview.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ColumnHeaderLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
