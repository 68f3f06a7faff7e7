/*
 * Holds the view references and the FinanceReturnOnInvestmentViewModel slot for a
 * return-on-investment layout: one action button, four text input fields and a copy icon. The
 * class is abstract, so a subclass supplies the views through the constructor and performs the
 * actual binding, while this base only stores them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.FinanceReturnOnInvestmentViewModel;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CalculatorBindingBase extends ViewDataBinding {
	public static final int INITIAL_FLAG = 0;
	public final MaterialButton btnAction;
	public final TextInputEditText etExtra;
	public final TextInputEditText etFactor;
	public final TextInputEditText etFrom;
	public final TextInputEditText etTo;
	public final AppCompatImageView ivCopy;
	public FinanceReturnOnInvestmentViewModel viewModel;

	/**
	 * The parameters arrive as etFrom and then etFactor, the reverse of the field declaration
	 * order, so callers must follow the parameter order.
	 */
	public CalculatorBindingBase(Object bindingComponent, View root, MaterialButton btnAction, TextInputEditText etExtra, TextInputEditText etFrom, TextInputEditText etFactor, TextInputEditText etTo, AppCompatImageView ivCopy) {
		// The 4 is the number of observable local fields that the ViewDataBinding base reserves
		// for this binding.
		super(bindingComponent, root, 4);
		this.btnAction = btnAction;
		this.etExtra = etExtra;
		this.etFrom = etFrom;
		this.etFactor = etFactor;
		this.etTo = etTo;
		this.ivCopy = ivCopy;
	}
}
