/*
 * Binds a screen made of a toolbar layout and eleven bullet rows, filling each bullet with a fixed
 * string resource. The constructor maps the inflated view tree into a 14-slot array, keeps the
 * root and main layouts, registers the toolbar and bullet bindings as children, tags the root with
 * this binding and calls invalidateAll. invalidateAll marks bit 2 dirty, invalidates the children
 * and schedules a rebind. executeBindings then takes the flags under a lock, sets the bullet
 * labels only when bit 2 was dirty, and runs every child's pending bindings on each pass.
 */
package app.credit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.SimpleItemBinding;
import app.base.binding.ToolbarTitleBaseBinding;

public class CreditRateBinding2 extends ToolbarHolderBaseBinding  {
    /**
     * Describes the included layouts per slot: slot 0 includes the toolbar layout into slot 2, and
     * slot 1 (the main layout) includes eleven bullet layouts into slots 3 through 13, so
     * mapBindings returns child bindings at those indexes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // The size 14 must equal the slot count passed to mapBindings: root and main layout (0,
        // 1), toolbar (2) and bullets (3 to 13).
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"toolbar_shadow",}, new int[]{2},new int[]{R.layout.toolbar_shadow});
        INCLUDES.setIncludes(1, new String[]{"layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},new int[]{R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet});
    }

    /**
     * Bit mask of pending changes, guarded by synchronized(this); it starts with every bit set,
     * and invalidateAll resets it to 2, the only bit executeBindings reads.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final SimpleItemBinding bullet1;
    @NonNull
    public final SimpleItemBinding bullet10;
    @NonNull
    public final SimpleItemBinding bullet11;
    @NonNull
    public final SimpleItemBinding bullet2;
    @NonNull
    public final SimpleItemBinding bullet3;
    @NonNull
    public final SimpleItemBinding bullet4;
    @NonNull
    public final SimpleItemBinding bullet5;
    @NonNull
    public final SimpleItemBinding bullet6;
    @NonNull
    public final SimpleItemBinding bullet7;
    @NonNull
    public final SimpleItemBinding bullet8;
    @NonNull
    public final SimpleItemBinding bullet9;


    /**
     * The null passed to mapBindings means no views are looked up by id; only tagged views and the
     * included layouts fill the array.
     */
    public CreditRateBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, null));
    }

    private CreditRateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included toolbar binding, which goes to the superclass together with a
        // local field count of 1.
        super(bindingComponent, root, 1, (ToolbarTitleBaseBinding) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding tag the view carried from inflation, now that the
        // view is held in a field.
        this.rootLayout.setTag(null);

        this.mainLayout = (LinearLayout) bindings[1];
        this.mainLayout.setTag(null);

        // Bullet N sits at slot N + 2, so bullet1 is slot 3 and bullet11 is slot 13; the fields
        // are assigned out of numeric order, but each one follows this rule.
        this.bullet1 = (SimpleItemBinding) bindings[3];
        if (this.bullet1 != null) {
            // Registering the child makes this binding its container, so the child's rebinds run
            // through this binding.
            setContainedBinding(this.bullet1);
        }

        this.bullet10 = (SimpleItemBinding) bindings[12];
        if (this.bullet10 != null) {
            setContainedBinding(this.bullet10);
        }

        this.bullet11 = (SimpleItemBinding) bindings[13];
        if (this.bullet11 != null) {
            setContainedBinding(this.bullet11);
        }

        this.bullet2 = (SimpleItemBinding) bindings[4];
        if (this.bullet2 != null) {
            setContainedBinding(this.bullet2);
        }

        this.bullet3 = (SimpleItemBinding) bindings[5];
        if (this.bullet3 != null) {
            setContainedBinding(this.bullet3);
        }

        this.bullet4 = (SimpleItemBinding) bindings[6];
        if (this.bullet4 != null) {
            setContainedBinding(this.bullet4);
        }

        this.bullet5 = (SimpleItemBinding) bindings[7];
        if (this.bullet5 != null) {
            setContainedBinding(this.bullet5);
        }

        this.bullet6 = (SimpleItemBinding) bindings[8];
        if (this.bullet6 != null) {
            setContainedBinding(this.bullet6);
        }

        this.bullet7 = (SimpleItemBinding) bindings[9];
        if (this.bullet7 != null) {
            setContainedBinding(this.bullet7);
        }

        this.bullet8 = (SimpleItemBinding) bindings[10];
        if (this.bullet8 != null) {
            setContainedBinding(this.bullet8);
        }

        this.bullet9 = (SimpleItemBinding) bindings[11];
        if (this.bullet9 != null) {
            setContainedBinding(this.bullet9);
        }

        // The inherited toolbar binding is registered as a child in the same way as the bullets.
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        // Tagging the root with this binding lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);

        // Sets the dirty bit so the first executeBindings fills every label.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long previousFlags;

        // The flags are read and zeroed together under the lock, so an invalidation that arrives
        // while bindings run marks the mask dirty again instead of being lost.
        synchronized (this) {
            previousFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Labels are set only when bit 2 was pending. Right after invalidateAll, previousFlags is
        // 2 and 2 & 2 is nonzero, so they are set; a second run with no invalidation sees 0 and
        // leaves them alone.
        if ((previousFlags & 2L) != 0L) {
            SimpleItemBinding bullet1 =  this.bullet1;
            // Each label text is read from the root view's resources, so it follows the current
            // locale and configuration.
            bullet1.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc1));

            SimpleItemBinding bullet10 =  this.bullet10;
            bullet10.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc10));

            SimpleItemBinding bullet11 =  this.bullet11;
            bullet11.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc11));

            SimpleItemBinding bullet2 =  this.bullet2;
            bullet2.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc2));

            SimpleItemBinding bullet3 =  this.bullet3;
            bullet3.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc3));

            SimpleItemBinding bullet4 =  this.bullet4;
            bullet4.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc4));

            SimpleItemBinding bullet5 =  this.bullet5;
            bullet5.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc5));

            SimpleItemBinding bullet6 =  this.bullet6;
            bullet6.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc6));

            SimpleItemBinding bullet7 =  this.bullet7;
            bullet7.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc7));

            SimpleItemBinding bullet8 =  this.bullet8;
            bullet8.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc8));

            SimpleItemBinding bullet9 =  this.bullet9;
            bullet9.setLabel(getRoot().getResources().getString(R.string.label_terms_and_conditions_credit_rate_desc9));

        }
        // Children run on every pass, whatever this binding's own flags were, so their own pending
        // changes are flushed too.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(bullet1);
        executeBindingsOn(bullet2);
        executeBindingsOn(bullet3);
        executeBindingsOn(bullet4);
        executeBindingsOn(bullet5);
        executeBindingsOn(bullet6);
        executeBindingsOn(bullet7);
        executeBindingsOn(bullet8);
        executeBindingsOn(bullet9);
        executeBindingsOn(bullet10);
        executeBindingsOn(bullet11);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the same lock that executeBindings and invalidateAll
        // use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn, and the first one with pending work ends the search with
        // true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bullet1.hasPendingBindings()) {
            return true;
        }
        if (bullet2.hasPendingBindings()) {
            return true;
        }
        if (bullet3.hasPendingBindings()) {
            return true;
        }
        if (bullet4.hasPendingBindings()) {
            return true;
        }
        if (bullet5.hasPendingBindings()) {
            return true;
        }
        if (bullet6.hasPendingBindings()) {
            return true;
        }
        if (bullet7.hasPendingBindings()) {
            return true;
        }
        if (bullet8.hasPendingBindings()) {
            return true;
        }
        if (bullet9.hasPendingBindings()) {
            return true;
        }
        if (bullet10.hasPendingBindings()) {
            return true;
        }
        if (bullet11.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed, so any other pending bits are replaced by the
            // single label bit.
            dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();

        bullet1.invalidateAll();

        bullet2.invalidateAll();

        bullet3.invalidateAll();

        bullet4.invalidateAll();

        bullet5.invalidateAll();

        bullet6.invalidateAll();

        bullet7.invalidateAll();

        bullet8.invalidateAll();

        bullet9.invalidateAll();

        bullet10.invalidateAll();

        bullet11.invalidateAll();

        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * There are no layout variables, so every id is reported as not handled.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * Returns false for every field change, so none marks this binding dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
