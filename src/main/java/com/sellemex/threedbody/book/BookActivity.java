package com.sellemex.threedbody.book;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.TopTitleBarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended anatomy books: cover, title and author of each, from the string arrays.
 */
public class BookActivity extends TopTitleBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.books_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.book_titles);
        String[] authors = getResources().getStringArray(R.array.book_authors);
        List<String[]> books = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            books.add(new String[]{titles[i], authors[i]});
        }
        RecyclerView list = findViewById(R.id.book_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_book, books) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String[] book) {
                holder.setText(R.id.book_title, book[0]);
                holder.setText(R.id.book_author, book[1]);
            }
        });
    }
}
