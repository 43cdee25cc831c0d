package com.brimelix.xhdproject.commen;

/**
 * One page of a paged list: list holds the rows of this page (T is the List type) and total the
 * number of rows on all pages.
 */
public class ListData<T> {

    private T list;
    private int total;

    public T getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
