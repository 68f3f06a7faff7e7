/*
 * Turns an inflated layout's root view into the matching binding object, keyed by the layout's
 * resource id. A static SparseIntArray first maps each resource id to a dense internal number from
 * 1 to 84. getDataBinder then checks the root view's tag against one exact string per layout, and
 * either constructs that layout's binding class or throws when the tag is absent or different. The
 * array overload only checks the first view's tag and returns null, getLayoutId goes from such a
 * tag back to a resource id through the app's resources, and convertBrIdToString names two
 * variable ids.
 */
package ru.quavilio.unitconverter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quavilio.unitconverter.ui.widget.LeftRulerView;
import ru.quavilio.unitconverter.ui.widget.RightRulerView;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.AnnualIncomeBinding;
import app.binding.ArithmeticSeriesBinding;
import app.binding.BmiFragmentBinding;
import app.binding.BubbleLevelFragmentBinding;
import app.binding.CalcFormulaBindingImpl;
import app.binding.CalculatorBinding;
import app.binding.CalculatorPanelScientificBinding;
import app.binding.FragmentCalculatorBinding;
import app.binding.FragmentMathDecimalBinding;
import app.binding.CalculatorKeypadBinding;
import app.binding.CalendarBinding;
import app.binding.CompassBindingImpl;
import app.binding.CompoundInterestBinding;
import app.binding.FragmentFinanceDepositCertificateBinding;
import app.binding.FragmentFinanceFixedDepositBinding;
import app.binding.ConverterBinding;
import app.binding.FragmentFinanceMortgageBinding;
import app.binding.CryptoFragmentBinding;
import app.binding.CubicSolverBinding;
import app.binding.DateDiffBinding;
import app.binding.DebugPremiumBinding;
import app.binding.DialogBubbleDisplayTypeBinding;
import app.binding.DiscountBinding;
import app.binding.EncryptFragmentBinding;
import app.binding.FigureCalculatorBindingImpl;
import app.binding.TipCalculatorBinding;
import app.binding.FragmentCalibrateBinding;
import app.binding.FragmentCategoriesBinding;
import app.binding.FragmentFinanceSimpleInterestBinding;
import app.binding.FragmentRecentUnitTypesBinding;
import app.binding.FragmentTimezoneBinding;
import app.binding.FragmentToolsCryptographyBinding;
import app.binding.FuelCostBinding;
import app.binding.GcdLcmBindingImpl;
import app.binding.HistoryBinding;
import app.binding.InterestFormBindingImpl;
import app.binding.LapBinding;
import app.binding.ListBinding;
import app.binding.ListConverterBinding;
import app.binding.ListItemBindingImpl;
import app.binding.ListScreenBinding;
import app.binding.LoanCalcBinding;
import app.binding.LoanCalculatorBinding;
import app.binding.FragmentFinanceCreditCalculationBinding;
import app.binding.MainDrawerBinding;
import app.binding.MetronomeBinding;
import app.binding.PasswordGeneratorBinding;
import app.binding.PaymentCalendarBinding;
import app.binding.PercentCalcBinding;
import app.binding.FragmentFinanceFutureValueBinding;
import app.binding.PercentChangeBinding;
import app.binding.FragmentFinanceInterestCalculatorBinding;
import app.binding.PrecisionDialogBinding;
import app.binding.PremiumBinding;
import app.binding.PremiumItemBinding;
import app.binding.ProductFormBinding;
import app.binding.ProfitCalcBinding;
import app.binding.QuadraticBinding;
import app.binding.RandomNumbersBinding;
import app.binding.RecyclerUnitTypeListBinding;
import app.binding.ResistorCodesBinding;
import app.binding.ResultDialogBinding;
import app.binding.RomanNumeralsBinding;
import app.binding.RulerScreenBinding;
import app.binding.RulerSwapBinding;
import app.binding.SearchBinding;
import app.binding.SequenceDialogBindingImpl;
import app.binding.SettingsBinding;
import app.binding.FragmentAppSettingsBinding;
import app.binding.ShapeAreaBinding;
import app.binding.ShapeCalculatorBinding;
import app.binding.FragmentMathSquareBinding;
import app.binding.SimpleCalcBinding;
import app.binding.SolidGeometryBinding;
import app.binding.SolverFragmentBinding;
import app.binding.StepperBinding;
import app.binding.TaxCalculatorBinding;
import app.binding.TextViewBinding;
import app.binding.SpinnerDropdownItemBinding;
import app.binding.ToggleCalcBindingImpl;
import app.binding.ToolbarBinding;
import app.binding.ToolbarBindingImpl;
import app.binding.UnitItemBinding;
import app.binding.UnitResultBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout resource ids to generated binding objects. Every layout listed here must also have a
 * case in getDataBinder, or getDataBinder returns null for it even though the lookup knows it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run 1 to 84 with no gaps or repeats. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and both getDataBinder methods read 0 as "not a layout of this mapper". A new
   * layout takes the next free number, 85.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Like every constant below, this value is used in two places: as a switch case label in
   * getDataBinder and as the value stored against its resource id in the static block. Both places
   * stay in step only as long as they use the constant rather than a literal number.
   */
  private static final int LAYOUT_CALCULATORPANELBASIC = 2;

  private static final int LAYOUT_CALCULATORPANELSCIENTIFIC = 3;

  private static final int LAYOUT_DIALOGBUBBLEDISPLAYTYPE = 4;

  private static final int LAYOUT_DIALOGBUBBLEVISCOSITY = 5;

  private static final int LAYOUT_DIALOGCALIBRATELEVEL = 6;

  private static final int LAYOUT_DIALOGCOMPOUNDINTEREST = 7;

  private static final int LAYOUT_DIALOGDEBUG = 8;

  private static final int LAYOUT_DIALOGMATHEMATICALSEQUENCE = 9;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 10;

  private static final int LAYOUT_FRAGMENTCALCULATOR = 11;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 12;

  private static final int LAYOUT_FRAGMENTCONVERTTABLE = 13;

  private static final int LAYOUT_FRAGMENTCONVERTER = 14;

  private static final int LAYOUT_FRAGMENTFEATUREDUNITTYPES = 15;

  private static final int LAYOUT_FRAGMENTFEATUREDUNITTYPESSELECT = 16;

  private static final int LAYOUT_FRAGMENTFINANCEANNUITY = 17;

  private static final int LAYOUT_FRAGMENTFINANCECAGR = 18;

  private static final int LAYOUT_FRAGMENTFINANCECARLOAN = 19;

  private static final int LAYOUT_FRAGMENTFINANCECOMPOUNDINTEREST = 20;

  private static final int LAYOUT_FRAGMENTFINANCECREDITCALCULATION = 21;

  private static final int LAYOUT_FRAGMENTFINANCECREDITCALCULATIONPAYMENTCALENDAR = 22;

  private static final int LAYOUT_FRAGMENTFINANCEDEPOSIT = 23;

  private static final int LAYOUT_FRAGMENTFINANCEDEPOSITCERTIFICATE = 24;

  private static final int LAYOUT_FRAGMENTFINANCEDISCOUNT = 25;

  private static final int LAYOUT_FRAGMENTFINANCEEMI = 26;

  private static final int LAYOUT_FRAGMENTFINANCEFIXEDDEPOSIT = 27;

  private static final int LAYOUT_FRAGMENTFINANCEFUTUREVALUE = 28;

  private static final int LAYOUT_FRAGMENTFINANCEINTERESTCALCULATOR = 29;

  private static final int LAYOUT_FRAGMENTFINANCEMORTGAGE = 30;

  private static final int LAYOUT_FRAGMENTFINANCEPENSIONCALCULATOR = 31;

  private static final int LAYOUT_FRAGMENTFINANCEPRESENTVALUE = 32;

  private static final int LAYOUT_FRAGMENTFINANCERETURNONINVESTMENT = 33;

  private static final int LAYOUT_FRAGMENTFINANCESIMPLEINTEREST = 34;

  private static final int LAYOUT_FRAGMENTFINANCESTOCKCALCULATOR = 35;

  private static final int LAYOUT_FRAGMENTFINANCETAXSERVICE = 36;

  private static final int LAYOUT_FRAGMENTFINANCETIPCALCULATOR = 37;

  private static final int LAYOUT_FRAGMENTMATHCUBICEQUATION = 38;

  private static final int LAYOUT_FRAGMENTMATHDECIMAL = 39;

  private static final int LAYOUT_FRAGMENTMATHGCDLCM = 40;

  private static final int LAYOUT_FRAGMENTMATHLINEAREQUATION = 41;

  private static final int LAYOUT_FRAGMENTMATHMATHEMATICALSEQUENCE = 42;

  private static final int LAYOUT_FRAGMENTMATHNUMERALSYSTEM = 43;

  private static final int LAYOUT_FRAGMENTMATHPERIMETER = 44;

  private static final int LAYOUT_FRAGMENTMATHQUADRATICEQUATION = 45;

  private static final int LAYOUT_FRAGMENTMATHRANDOMVALUES = 46;

  private static final int LAYOUT_FRAGMENTMATHRATIO = 47;

  private static final int LAYOUT_FRAGMENTMATHROMANNUMERALS = 48;

  /**
   * 49 falls in block 0, since (49 - 1) / 50 = 0 by integer division, so its case must sit in the
   * first switch.
   */
  private static final int LAYOUT_FRAGMENTMATHSQUARE = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 0. If its case sat in the second switch, the
   * lookup would still succeed, yet getDataBinder would find no case and return null.
   */
  private static final int LAYOUT_FRAGMENTMATHSURFACEAREA = 50;

  /**
   * 51 opens block 1, as (51 - 1) / 50 = 1, so ids 51 to 100 belong in the second switch. An id of
   * 101 or more would compute block 2, which neither branch handles, so getDataBinder would return
   * null for it.
   */
  private static final int LAYOUT_FRAGMENTMATHVOLUME = 51;

  private static final int LAYOUT_FRAGMENTPREMIUMVERSION = 52;

  private static final int LAYOUT_FRAGMENTRECENTUNITTYPES = 53;

  private static final int LAYOUT_FRAGMENTTOOLSBODYMASSINDEX = 54;

  private static final int LAYOUT_FRAGMENTTOOLSBUBBLELEVELSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTTOOLSCALENDAR = 56;

  private static final int LAYOUT_FRAGMENTTOOLSCOMPASS = 57;

  private static final int LAYOUT_FRAGMENTTOOLSCOOKING = 58;

  private static final int LAYOUT_FRAGMENTTOOLSCOUNT = 59;

  private static final int LAYOUT_FRAGMENTTOOLSCRYPTOGRAPHY = 60;

  private static final int LAYOUT_FRAGMENTTOOLSCRYPTOGRAPHYDECRYPT = 61;

  private static final int LAYOUT_FRAGMENTTOOLSCRYPTOGRAPHYENCRYPT = 62;

  private static final int LAYOUT_FRAGMENTTOOLSDATECALCULATOR = 63;

  private static final int LAYOUT_FRAGMENTTOOLSFUELCOST = 64;

  private static final int LAYOUT_FRAGMENTTOOLSLEVEL = 65;

  private static final int LAYOUT_FRAGMENTTOOLSMETRONOME = 66;

  private static final int LAYOUT_FRAGMENTTOOLSPASSWORDGENERATOR = 67;

  private static final int LAYOUT_FRAGMENTTOOLSPROTRACTOR = 68;

  private static final int LAYOUT_FRAGMENTTOOLSRESISTORCODES = 69;

  private static final int LAYOUT_FRAGMENTTOOLSRULER = 70;

  private static final int LAYOUT_FRAGMENTTOOLSRULERSETTINGS = 71;

  private static final int LAYOUT_FRAGMENTTOOLSSHOESIZE = 72;

  private static final int LAYOUT_FRAGMENTTOOLSSQUAREFOOT = 73;

  private static final int LAYOUT_FRAGMENTTOOLSSTOPWATCH = 74;

  private static final int LAYOUT_FRAGMENTTOOLSTIMEZONE = 75;

  private static final int LAYOUT_FRAGMENTTOOLSWORLDTIME = 76;

  private static final int LAYOUT_FRAGMENTUNITTYPES = 77;

  private static final int LAYOUT_FRAGMENTUNITS = 78;

  private static final int LAYOUT_RECYCLERCONVERTTABLE = 79;

  private static final int LAYOUT_RECYCLERUNIT = 80;

  private static final int LAYOUT_RECYCLERUNITTYPEGRID = 81;

  private static final int LAYOUT_RECYCLERUNITTYPELIST = 82;

  private static final int LAYOUT_SPINNERDROPDOWNITEM = 83;

  /**
   * 84 is the highest id and matches the capacity passed to the SparseIntArray constructor below.
   * That capacity is only an initial size, so a put beyond it grows the array rather than failing.
   */
  private static final int LAYOUT_SPINNERITEM = 84;

  /**
   * Keys are resource ids, which are large and sparse, and values are the dense numbers above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 84
   * entries takes a handful of comparisons and no boxing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Java runs this static block once, during class initialization, before any method of the
    // class can read the table. SparseIntArray.put places each key in sorted position whatever the
    // call order, so the order of these lines does not affect lookups. Putting the same resource
    // id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_panel_basic, LAYOUT_CALCULATORPANELBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_panel_scientific, LAYOUT_CALCULATORPANELSCIENTIFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bubble_display_type, LAYOUT_DIALOGBUBBLEDISPLAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bubble_viscosity, LAYOUT_DIALOGBUBBLEVISCOSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calibrate_level, LAYOUT_DIALOGCALIBRATELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compound_interest, LAYOUT_DIALOGCOMPOUNDINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug, LAYOUT_DIALOGDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mathematical_sequence, LAYOUT_DIALOGMATHEMATICALSEQUENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator, LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convert_table, LAYOUT_FRAGMENTCONVERTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_converter, LAYOUT_FRAGMENTCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_unit_types, LAYOUT_FRAGMENTFEATUREDUNITTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_unit_types_select, LAYOUT_FRAGMENTFEATUREDUNITTYPESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_annuity, LAYOUT_FRAGMENTFINANCEANNUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_cagr, LAYOUT_FRAGMENTFINANCECAGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_car_loan, LAYOUT_FRAGMENTFINANCECARLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_compound_interest, LAYOUT_FRAGMENTFINANCECOMPOUNDINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_credit_calculation, LAYOUT_FRAGMENTFINANCECREDITCALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_credit_calculation_payment_calendar, LAYOUT_FRAGMENTFINANCECREDITCALCULATIONPAYMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_deposit, LAYOUT_FRAGMENTFINANCEDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_deposit_certificate, LAYOUT_FRAGMENTFINANCEDEPOSITCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_discount, LAYOUT_FRAGMENTFINANCEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_emi, LAYOUT_FRAGMENTFINANCEEMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_fixed_deposit, LAYOUT_FRAGMENTFINANCEFIXEDDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_future_value, LAYOUT_FRAGMENTFINANCEFUTUREVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_interest_calculator, LAYOUT_FRAGMENTFINANCEINTERESTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_mortgage, LAYOUT_FRAGMENTFINANCEMORTGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_pension_calculator, LAYOUT_FRAGMENTFINANCEPENSIONCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_present_value, LAYOUT_FRAGMENTFINANCEPRESENTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_return_on_investment, LAYOUT_FRAGMENTFINANCERETURNONINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_simple_interest, LAYOUT_FRAGMENTFINANCESIMPLEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_stock_calculator, LAYOUT_FRAGMENTFINANCESTOCKCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_tax_service, LAYOUT_FRAGMENTFINANCETAXSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_tip_calculator, LAYOUT_FRAGMENTFINANCETIPCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_cubic_equation, LAYOUT_FRAGMENTMATHCUBICEQUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_decimal, LAYOUT_FRAGMENTMATHDECIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_gcd_lcm, LAYOUT_FRAGMENTMATHGCDLCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_linear_equation, LAYOUT_FRAGMENTMATHLINEAREQUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_mathematical_sequence, LAYOUT_FRAGMENTMATHMATHEMATICALSEQUENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_numeral_system, LAYOUT_FRAGMENTMATHNUMERALSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_perimeter, LAYOUT_FRAGMENTMATHPERIMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_quadratic_equation, LAYOUT_FRAGMENTMATHQUADRATICEQUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_random_values, LAYOUT_FRAGMENTMATHRANDOMVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_ratio, LAYOUT_FRAGMENTMATHRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_roman_numerals, LAYOUT_FRAGMENTMATHROMANNUMERALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_square, LAYOUT_FRAGMENTMATHSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_surface_area, LAYOUT_FRAGMENTMATHSURFACEAREA);
    // From here on the values belong to block 1. The puts need no grouping by block; only the
    // switch cases in getDataBinder do.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_volume, LAYOUT_FRAGMENTMATHVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_version, LAYOUT_FRAGMENTPREMIUMVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_unit_types, LAYOUT_FRAGMENTRECENTUNITTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_body_mass_index, LAYOUT_FRAGMENTTOOLSBODYMASSINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_bubble_level_settings, LAYOUT_FRAGMENTTOOLSBUBBLELEVELSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_calendar, LAYOUT_FRAGMENTTOOLSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_compass, LAYOUT_FRAGMENTTOOLSCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_cooking, LAYOUT_FRAGMENTTOOLSCOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_count, LAYOUT_FRAGMENTTOOLSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_cryptography, LAYOUT_FRAGMENTTOOLSCRYPTOGRAPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_cryptography_decrypt, LAYOUT_FRAGMENTTOOLSCRYPTOGRAPHYDECRYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_cryptography_encrypt, LAYOUT_FRAGMENTTOOLSCRYPTOGRAPHYENCRYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_date_calculator, LAYOUT_FRAGMENTTOOLSDATECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_fuel_cost, LAYOUT_FRAGMENTTOOLSFUELCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_level, LAYOUT_FRAGMENTTOOLSLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_metronome, LAYOUT_FRAGMENTTOOLSMETRONOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_password_generator, LAYOUT_FRAGMENTTOOLSPASSWORDGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_protractor, LAYOUT_FRAGMENTTOOLSPROTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_resistor_codes, LAYOUT_FRAGMENTTOOLSRESISTORCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_ruler, LAYOUT_FRAGMENTTOOLSRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_ruler_settings, LAYOUT_FRAGMENTTOOLSRULERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_shoe_size, LAYOUT_FRAGMENTTOOLSSHOESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_square_foot, LAYOUT_FRAGMENTTOOLSSQUAREFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_stopwatch, LAYOUT_FRAGMENTTOOLSSTOPWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_timezone, LAYOUT_FRAGMENTTOOLSTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_world_time, LAYOUT_FRAGMENTTOOLSWORLDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_types, LAYOUT_FRAGMENTUNITTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_units, LAYOUT_FRAGMENTUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_convert_table, LAYOUT_RECYCLERCONVERTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_unit, LAYOUT_RECYCLERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_unit_type_grid, LAYOUT_RECYCLERUNITTYPEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_unit_type_list, LAYOUT_RECYCLERUNITTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_dropdown_item, LAYOUT_SPINNERDROPDOWNITEM);
    // After this line the table holds 84 entries, one for each constant, and each constant is used
    // exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
  }

  /**
   * Builds a fresh single-element list on each call, holding a new instance of the androidx
   * baseAdapters mapper. Nothing is cached, so each caller receives its own list and its own
   * mapper object.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // The class is named in full because its simple name is the same as this class's own, so
    // importing it would clash with the declaration in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view in three steps. The resource id becomes an internal
   * number, and 0 for an unknown id gives null without touching the view. The view's tag must then
   * be non-null. Finally the number picks a switch case that compares the tag with that layout's
   * one accepted string. Example: R.layout.fragment_tools_ruler maps to 70, the block is (70 - 1)
   * / 50 = 1, and a tag of "layout/fragment_tools_ruler_0" yields a new RulerSwapBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id never put in the table, negative ids included, reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers get past this test. Since every stored value is between 1 and 84, this
    // amounts to asking whether the layout is known. A null view passed with an unknown layout id
    // is never dereferenced.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by both switches. A null view that reaches this line
      // throws NullPointerException from getTag.
      final Object tag = view.getTag();
      // A missing tag is reported before either switch, so it fails the same way for every known
      // layout. It raises a plain RuntimeException, not the IllegalArgumentException used for a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers ids 1 to 50 and block 1 covers ids 51 to 100. The two ifs are independent
      // rather than if/else, but the block values exclude each other, so at most one switch runs.
      if(block == 0) {
        // Cases here must be the ids 1 to 50 only. An id with no case leaves the switch without
        // returning, and getDataBinder then ends in return null.
        switch(localizedLayoutId) {
          // Every case in both switches has the same shape. The literal is the receiver of equals,
          // so a tag that is not a String fails the test without a cast, and so does a String with
          // any other text. A failing test throws IllegalArgumentException that names the layout
          // and the tag received.
          case  LAYOUT_ACTIVITYMAIN: {
            // The comparison is exact and case-sensitive. A view inflated from one layout but
            // looked up with another layout's id throws here rather than being bound with the
            // wrong class.
            if ("layout/activity_main_0".equals(tag)) {
              // Constructors receive only the view. The component parameter of getDataBinder is
              // passed to none of them, in either block.
              return new MainDrawerBinding(view);
            }
            // The tag is joined into the message by string concatenation, so a non-String tag
            // appears as the result of its toString.
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_CALCULATORPANELBASIC: {
            if ("layout/calculator_panel_basic_0".equals(tag)) {
              return new CalculatorKeypadBinding(view);
            }
            throw new IllegalArgumentException("The tag for calculator_panel_basic is invalid. Received: " + tag);
          }
          case  LAYOUT_CALCULATORPANELSCIENTIFIC: {
            if ("layout/calculator_panel_scientific_0".equals(tag)) {
              return new CalculatorPanelScientificBinding(view);
            }
            throw new IllegalArgumentException("The tag for calculator_panel_scientific is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBUBBLEDISPLAYTYPE: {
            if ("layout/dialog_bubble_display_type_0".equals(tag)) {
              return new DialogBubbleDisplayTypeBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_bubble_display_type is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBUBBLEVISCOSITY: {
            if ("layout/dialog_bubble_viscosity_0".equals(tag)) {
              return new PrecisionDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_bubble_viscosity is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCALIBRATELEVEL: {
            if ("layout/dialog_calibrate_level_0".equals(tag)) {
              return new FragmentCalibrateBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_calibrate_level is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCOMPOUNDINTEREST: {
            if ("layout/dialog_compound_interest_0".equals(tag)) {
              return new ResultDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_compound_interest is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDEBUG: {
            if ("layout/dialog_debug_0".equals(tag)) {
              return new DebugPremiumBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_debug is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMATHEMATICALSEQUENCE: {
            if ("layout/dialog_mathematical_sequence_0".equals(tag)) {
              return new SequenceDialogBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_mathematical_sequence is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPSETTINGS: {
            if ("layout/fragment_app_settings_0".equals(tag)) {
              return new FragmentAppSettingsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCALCULATOR: {
            if ("layout/fragment_calculator_0".equals(tag)) {
              return new FragmentCalculatorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCATEGORIES: {
            if ("layout/fragment_categories_0".equals(tag)) {
              return new FragmentCategoriesBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONVERTTABLE: {
            if ("layout/fragment_convert_table_0".equals(tag)) {
              return new ListConverterBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_convert_table is invalid. Received: " + tag);
          }
          // Trace for R.layout.fragment_converter: the table gives 14, (14 - 1) / 50 = 0, block
          // 0's switch matches this case, and a tag of "layout/fragment_converter_0" returns a new
          // CalculatorBinding. A tag of "layout/fragment_convert_table_0" throws here, even though
          // it names another known layout.
          case  LAYOUT_FRAGMENTCONVERTER: {
            if ("layout/fragment_converter_0".equals(tag)) {
              return new CalculatorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_converter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFEATUREDUNITTYPES: {
            if ("layout/fragment_featured_unit_types_0".equals(tag)) {
              return new ListScreenBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_featured_unit_types is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFEATUREDUNITTYPESSELECT: {
            if ("layout/fragment_featured_unit_types_select_0".equals(tag)) {
              return new HistoryBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_featured_unit_types_select is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEANNUITY: {
            if ("layout/fragment_finance_annuity_0".equals(tag)) {
              return new SimpleCalcBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_annuity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCECAGR: {
            if ("layout/fragment_finance_cagr_0".equals(tag)) {
              return new PercentChangeBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_cagr is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCECARLOAN: {
            if ("layout/fragment_finance_car_loan_0".equals(tag)) {
              return new LoanCalcBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_car_loan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCECOMPOUNDINTEREST: {
            if ("layout/fragment_finance_compound_interest_0".equals(tag)) {
              return new InterestFormBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_compound_interest is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCECREDITCALCULATION: {
            if ("layout/fragment_finance_credit_calculation_0".equals(tag)) {
              return new FragmentFinanceCreditCalculationBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_credit_calculation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCECREDITCALCULATIONPAYMENTCALENDAR: {
            if ("layout/fragment_finance_credit_calculation_payment_calendar_0".equals(tag)) {
              return new PaymentCalendarBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_credit_calculation_payment_calendar is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEDEPOSIT: {
            if ("layout/fragment_finance_deposit_0".equals(tag)) {
              return new CompoundInterestBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_deposit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEDEPOSITCERTIFICATE: {
            if ("layout/fragment_finance_deposit_certificate_0".equals(tag)) {
              return new FragmentFinanceDepositCertificateBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_deposit_certificate is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEDISCOUNT: {
            if ("layout/fragment_finance_discount_0".equals(tag)) {
              return new DiscountBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_discount is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEEMI: {
            if ("layout/fragment_finance_emi_0".equals(tag)) {
              return new LoanCalculatorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_emi is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEFIXEDDEPOSIT: {
            if ("layout/fragment_finance_fixed_deposit_0".equals(tag)) {
              return new FragmentFinanceFixedDepositBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_fixed_deposit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEFUTUREVALUE: {
            if ("layout/fragment_finance_future_value_0".equals(tag)) {
              return new FragmentFinanceFutureValueBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_future_value is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEINTERESTCALCULATOR: {
            if ("layout/fragment_finance_interest_calculator_0".equals(tag)) {
              return new FragmentFinanceInterestCalculatorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_interest_calculator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEMORTGAGE: {
            if ("layout/fragment_finance_mortgage_0".equals(tag)) {
              return new FragmentFinanceMortgageBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_mortgage is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEPENSIONCALCULATOR: {
            if ("layout/fragment_finance_pension_calculator_0".equals(tag)) {
              return new CalcFormulaBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_pension_calculator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCEPRESENTVALUE: {
            if ("layout/fragment_finance_present_value_0".equals(tag)) {
              return new PercentCalcBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_present_value is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCERETURNONINVESTMENT: {
            if ("layout/fragment_finance_return_on_investment_0".equals(tag)) {
              return new AnnualIncomeBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_return_on_investment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCESIMPLEINTEREST: {
            if ("layout/fragment_finance_simple_interest_0".equals(tag)) {
              return new FragmentFinanceSimpleInterestBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_simple_interest is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCESTOCKCALCULATOR: {
            if ("layout/fragment_finance_stock_calculator_0".equals(tag)) {
              return new ProfitCalcBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_stock_calculator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCETAXSERVICE: {
            if ("layout/fragment_finance_tax_service_0".equals(tag)) {
              return new TaxCalculatorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_tax_service is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINANCETIPCALCULATOR: {
            if ("layout/fragment_finance_tip_calculator_0".equals(tag)) {
              return new TipCalculatorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_finance_tip_calculator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHCUBICEQUATION: {
            if ("layout/fragment_math_cubic_equation_0".equals(tag)) {
              return new CubicSolverBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_cubic_equation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHDECIMAL: {
            if ("layout/fragment_math_decimal_0".equals(tag)) {
              return new FragmentMathDecimalBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_decimal is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHGCDLCM: {
            if ("layout/fragment_math_gcd_lcm_0".equals(tag)) {
              return new GcdLcmBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_gcd_lcm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHLINEAREQUATION: {
            if ("layout/fragment_math_linear_equation_0".equals(tag)) {
              return new SolverFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_linear_equation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHMATHEMATICALSEQUENCE: {
            if ("layout/fragment_math_mathematical_sequence_0".equals(tag)) {
              return new ArithmeticSeriesBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_mathematical_sequence is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHNUMERALSYSTEM: {
            if ("layout/fragment_math_numeral_system_0".equals(tag)) {
              return new ConverterBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_numeral_system is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHPERIMETER: {
            if ("layout/fragment_math_perimeter_0".equals(tag)) {
              return new ShapeCalculatorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_perimeter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHQUADRATICEQUATION: {
            if ("layout/fragment_math_quadratic_equation_0".equals(tag)) {
              return new QuadraticBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_quadratic_equation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHRANDOMVALUES: {
            if ("layout/fragment_math_random_values_0".equals(tag)) {
              return new RandomNumbersBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_random_values is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHRATIO: {
            if ("layout/fragment_math_ratio_0".equals(tag)) {
              return new ProductFormBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_ratio is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHROMANNUMERALS: {
            if ("layout/fragment_math_roman_numerals_0".equals(tag)) {
              return new RomanNumeralsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_roman_numerals is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATHSQUARE: {
            if ("layout/fragment_math_square_0".equals(tag)) {
              return new FragmentMathSquareBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_square is invalid. Received: " + tag);
          }
          // Id 50 is the last case in block 0. Ids 1 to 50 each have exactly one case in this
          // switch.
          case  LAYOUT_FRAGMENTMATHSURFACEAREA: {
            if ("layout/fragment_math_surface_area_0".equals(tag)) {
              return new SolidGeometryBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_surface_area is invalid. Received: " + tag);
          }
        }
      }
      // Reached only when block is 1, which in the current table means ids 51 to 84. After a block
      // 0 lookup this test fails and the method goes on to return null. Control can only get here
      // from block 0 if that switch had no case for the id.
      if(block == 1) {
        switch(localizedLayoutId) {
          // Trace for id 51: (51 - 1) / 50 = 1, so the first switch is skipped and this case is
          // the one that matches.
          case  LAYOUT_FRAGMENTMATHVOLUME: {
            if ("layout/fragment_math_volume_0".equals(tag)) {
              return new FigureCalculatorBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_math_volume is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPREMIUMVERSION: {
            if ("layout/fragment_premium_version_0".equals(tag)) {
              return new PremiumBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_premium_version is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECENTUNITTYPES: {
            if ("layout/fragment_recent_unit_types_0".equals(tag)) {
              return new FragmentRecentUnitTypesBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_recent_unit_types is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSBODYMASSINDEX: {
            if ("layout/fragment_tools_body_mass_index_0".equals(tag)) {
              return new BmiFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_body_mass_index is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSBUBBLELEVELSETTINGS: {
            if ("layout/fragment_tools_bubble_level_settings_0".equals(tag)) {
              return new SettingsBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_bubble_level_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSCALENDAR: {
            if ("layout/fragment_tools_calendar_0".equals(tag)) {
              return new CalendarBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_calendar is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSCOMPASS: {
            if ("layout/fragment_tools_compass_0".equals(tag)) {
              return new CompassBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_compass is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSCOOKING: {
            if ("layout/fragment_tools_cooking_0".equals(tag)) {
              return new RulerScreenBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_cooking is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSCOUNT: {
            if ("layout/fragment_tools_count_0".equals(tag)) {
              return new StepperBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_count is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSCRYPTOGRAPHY: {
            if ("layout/fragment_tools_cryptography_0".equals(tag)) {
              return new FragmentToolsCryptographyBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_cryptography is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSCRYPTOGRAPHYDECRYPT: {
            if ("layout/fragment_tools_cryptography_decrypt_0".equals(tag)) {
              return new CryptoFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_cryptography_decrypt is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSCRYPTOGRAPHYENCRYPT: {
            if ("layout/fragment_tools_cryptography_encrypt_0".equals(tag)) {
              return new EncryptFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_cryptography_encrypt is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSDATECALCULATOR: {
            if ("layout/fragment_tools_date_calculator_0".equals(tag)) {
              return new DateDiffBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_date_calculator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSFUELCOST: {
            if ("layout/fragment_tools_fuel_cost_0".equals(tag)) {
              return new FuelCostBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_fuel_cost is invalid. Received: " + tag);
          }
          // Trace for R.layout.fragment_tools_level: the table gives 65, (65 - 1) / 50 = 1, and
          // this case returns a new BubbleLevelFragmentBinding only when the tag is
          // "layout/fragment_tools_level_0".
          case  LAYOUT_FRAGMENTTOOLSLEVEL: {
            if ("layout/fragment_tools_level_0".equals(tag)) {
              return new BubbleLevelFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_level is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSMETRONOME: {
            if ("layout/fragment_tools_metronome_0".equals(tag)) {
              return new MetronomeBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_metronome is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSPASSWORDGENERATOR: {
            if ("layout/fragment_tools_password_generator_0".equals(tag)) {
              return new PasswordGeneratorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_password_generator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSPROTRACTOR: {
            if ("layout/fragment_tools_protractor_0".equals(tag)) {
              return new ToolbarBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_protractor is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSRESISTORCODES: {
            if ("layout/fragment_tools_resistor_codes_0".equals(tag)) {
              return new ResistorCodesBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_resistor_codes is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSRULER: {
            if ("layout/fragment_tools_ruler_0".equals(tag)) {
              return new RulerSwapBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_ruler is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSRULERSETTINGS: {
            if ("layout/fragment_tools_ruler_settings_0".equals(tag)) {
              return new ToggleCalcBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_ruler_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSSHOESIZE: {
            if ("layout/fragment_tools_shoe_size_0".equals(tag)) {
              return new ToolbarBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_shoe_size is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSSQUAREFOOT: {
            if ("layout/fragment_tools_square_foot_0".equals(tag)) {
              return new ShapeAreaBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_square_foot is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSSTOPWATCH: {
            if ("layout/fragment_tools_stopwatch_0".equals(tag)) {
              return new LapBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_stopwatch is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSTIMEZONE: {
            if ("layout/fragment_tools_timezone_0".equals(tag)) {
              return new UnitResultBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_timezone is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLSWORLDTIME: {
            if ("layout/fragment_tools_world_time_0".equals(tag)) {
              return new FragmentTimezoneBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_tools_world_time is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUNITTYPES: {
            if ("layout/fragment_unit_types_0".equals(tag)) {
              return new ListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_unit_types is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUNITS: {
            if ("layout/fragment_units_0".equals(tag)) {
              return new SearchBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_units is invalid. Received: " + tag);
          }
          // The last six ids, 79 to 84, take their cases from here on. They are checked exactly
          // like the screen layouts above.
          case  LAYOUT_RECYCLERCONVERTTABLE: {
            if ("layout/recycler_convert_table_0".equals(tag)) {
              return new ListItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for recycler_convert_table is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYCLERUNIT: {
            if ("layout/recycler_unit_0".equals(tag)) {
              return new UnitItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for recycler_unit is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYCLERUNITTYPEGRID: {
            if ("layout/recycler_unit_type_grid_0".equals(tag)) {
              return new PremiumItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for recycler_unit_type_grid is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYCLERUNITTYPELIST: {
            if ("layout/recycler_unit_type_list_0".equals(tag)) {
              return new RecyclerUnitTypeListBinding(view);
            }
            throw new IllegalArgumentException("The tag for recycler_unit_type_list is invalid. Received: " + tag);
          }
          case  LAYOUT_SPINNERDROPDOWNITEM: {
            if ("layout/spinner_dropdown_item_0".equals(tag)) {
              return new SpinnerDropdownItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for spinner_dropdown_item is invalid. Received: " + tag);
          }
          // Id 84 is the last case. A layout numbered 85 would need its case in this switch, since
          // (85 - 1) / 50 = 1.
          case  LAYOUT_SPINNERITEM: {
            if ("layout/spinner_item_0".equals(tag)) {
              return new TextViewBinding(view);
            }
            throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for unknown layouts, whose internal number is 0, and for any known number that has
    // no case in its block's switch. Every case that matches either returns a binding or throws,
    // so none of them falls through to this line.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views. It reads only views[0] and never
   * constructs a binding. An empty array gives null before any lookup, and a known layout whose
   * first view has no tag throws. Every other path returns null. A null array throws
   * NullPointerException at views.length, while a null first element throws at getTag, and only
   * for a known layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the lookup so that views[0] below cannot go out of bounds.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 means an unknown layout and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Views after the first are never inspected, whatever their tags.
      final Object tag = views[0].getTag();
      // The only exception this getDataBinder can throw itself is this one, for a known layout whose first view
      // has no tag.
      if(tag == null) {
        // Same exception type and message as the single-view check, so an untagged root fails the
        // same way through either overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /** The layout id of a root tag "layout/<name>_0", or 0 for any other tag. */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag, a missing "layout/" prefix or a missing "_0" suffix each give 0. The prefix ends
    // in '/' and the suffix starts with '_', so the two cannot overlap. Any tag that passes is
    // therefore at least 9 characters long, and the substring below always has an end no smaller
    // than its start.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Cuts off the 7-character prefix and the 2-character suffix. For example,
    // "layout/fragment_units_0" has length 23, so substring(7, 21) is "fragment_units", which
    // getIdentifier looks up as a layout in the app's own package. getIdentifier returns 0 when no
    // layout has that name. The result ignores INTERNAL_LAYOUT_ID_LOOKUP, so it can be a layout id
    // for which getDataBinder returns null. App.instance must be set before this is called.
    return App.instance.getResources().getIdentifier(tag.substring(7, tag.length() - 2), "layout", App.instance.getPackageName());
  }

  /** The name of a binding variable id, as BR declares them. */
  @Override
  public final String convertBrIdToString(int localId) {
    // BR.viewModel is tested before BR._all, and any other id gives null, so only these two ids
    // have names. Which numbers match depends on the values held in those two fields, not on a
    // number written here.
    return localId == BR.viewModel ? "viewModel" : localId == BR._all ? "_all" : null;
  }
}
