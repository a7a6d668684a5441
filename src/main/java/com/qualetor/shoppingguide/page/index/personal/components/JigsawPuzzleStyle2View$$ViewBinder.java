/*
 * Binds the two view fields of JigsawPuzzleStyle2View by id: bind finds each view, casts it to the
 * field's type and stores it, and unbind sets both fields back to null.
 */
package com.qualetor.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle2View$$ViewBinder<T extends JigsawPuzzleStyle2View> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = finder.findRequiredView(source, com.dataoke.shoppingguide.app490971.R.id.recycerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, com.dataoke.shoppingguide.app490971.R.id.recycerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, bindData and setBackgroundColor on the target would throw until it is
        // bound again, since both use these fields.
        target.root = null;
        target.recyclerView = null;
    }
}
