// Stand-in for NoPaginate (ru.alexbykov:nopaginate), which no registry here serves: told when the next page
// is wanted.
package ru.alexbykov.nopaginate.callback;

public interface OnLoadMoreListener {
    void onLoadMore();
}
