/*
 * Fills the root layout and the three image slots of JigsawPuzzleStyle3View from the inflated
 * hierarchy: bind looks up each id as a required view and casts it to the field's type, and unbind
 * clears all four fields.
 */
package com.qualetor.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle3View$$ViewBinder<T extends JigsawPuzzleStyle3View> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, when the layout lacks the id, so the
        // layout and these ids must change together.
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = finder.findRequiredView(source, com.dataoke.shoppingguide.app490971.R.id.img1, "field 'img1'");
        target.img1 = finder.castView(view, com.dataoke.shoppingguide.app490971.R.id.img1, "field 'img1'");
        view = finder.findRequiredView(source, com.dataoke.shoppingguide.app490971.R.id.img2, "field 'img2'");
        target.img2 = finder.castView(view, com.dataoke.shoppingguide.app490971.R.id.img2, "field 'img2'");
        view = finder.findRequiredView(source, com.dataoke.shoppingguide.app490971.R.id.img3, "field 'img3'");
        target.img3 = finder.castView(view, com.dataoke.shoppingguide.app490971.R.id.img3, "field 'img3'");
    }

    @Override
    public void unbind(T target) {
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
    }
}
