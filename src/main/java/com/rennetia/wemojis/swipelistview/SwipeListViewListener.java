/*
 * Callbacks for a swipeable list: rows opening, closing, moving and being clicked, dismissals,
 * reaching the first or last item, per-row swipe mode, and choice mode. Positions are row indexes
 * in the list.
 */
package com.rennetia.wemojis.swipelistview;

public interface SwipeListViewListener {
    void onOpened(int position, boolean toRight);
    void onClosed(int position, boolean fromRight);
    void onListChanged();
    void onMove(int position, float x);
    void onStartOpen(int position, int action, boolean right);
    void onStartClose(int position, boolean right);
    void onClickFrontView(int position);
    void onClickBackView(int position);
    void onDismiss(int[] reverseSortedPositions);

    void onFirstListItem();
    void onLastListItem();
    
    
    int onChangeSwipeMode(int position);
    void onChoiceChanged(int position, boolean selected);
    void onChoiceStarted();
    void onChoiceEnded();
}
