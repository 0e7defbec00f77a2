/*
 * Supplies the captions for each keyboard button: createButtonItem maps a button view id to a new
 * ButtonLabel. Each of its main, shift and alpha slots holds a string or drawable resource id
 * boxed as Integer, a literal text such as 8bit, or null when that mode has no caption.
 * CalcKeyboardLayout installs this table as its item source and binds matching behaviour to the
 * same ids. Every label built here is enabled, and an id that is not listed still gets a label,
 * made of three empty strings.
 */
package app.keyboard;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.CharArrayReader;

class ButtonLabelTable implements ButtonItemSource
{
  public CharArrayReader reader;

  private ArrayIndexOutOfBoundsException nullIndexError() {
    return null;
  }

  private IllegalAccessError nullAccessError() {
    return null;
  }
  
  /**
   * Builds a fresh label on each call and caches nothing, so two calls for the same id return
   * distinct objects.
   */
  @Override
  public ButtonLabel createButtonItem(int id)
  {
    switch (id) {
    case R.id.btn_add: 
      // Arithmetic keys carry only an alpha caption, here ceiling, which
      // CalcKeyboardLayout.createDescriptor binds to inserting the ceiling function. Subtract,
      // multiply, divide and the decimal separator follow the same pattern with floor, gcd, lcm
      // and random int.
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_plus), null, Integer.valueOf(R.string.keyboard_function_ceiling));
    // Both alpha keys share one caption; the two shift keys below do the same.
    case R.id.btn_alpha: 
    case R.id.btn_alpha2: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_alpha));
    case R.id.btn_ans: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_var_ans));
    case R.id.btn_calc: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_bit_operator_and), Integer.valueOf(R.string.keyboard_bit_operator_nand), null);
    case R.id.btn_clear: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_clear));
    case R.id.btn_closed_parentheses: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_close_parentheses), Integer.valueOf(R.string.keyboard_term_separator), null);
    case R.id.btn_cos: 
      // The sign, degree, hyp and trig keys are captioned as the variables a to f, in line with
      // the hex digits createDescriptor types on them: btn_neg a, btn_degree b, btn_hyp c, btn_sin
      // d, btn_cos e, btn_tan f.
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_variable_e));
    case R.id.btn_decimal_separator: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_decimal_separator), null, Integer.valueOf(R.string.keyboard_function_random_int));
    case R.id.btn_defined_integrate: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_bit_operator_or), Integer.valueOf(R.string.keyboard_bit_operator_nor), null);
    case R.id.btn_degree: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_variable_b));
    case R.id.btn_delete: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_delete));
    case R.id.btn_divied: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_divide), null, Integer.valueOf(R.string.keyboard_function_lcm));
    case R.id.btn_down: 
      // Arrow keys put drawable ids, boxed as Integer, in the same slot that other keys use for
      // string ids, so a main caption can be an icon.
      return new ButtonLabel(Integer.valueOf(R.drawable.ic_keyboard_arrow_down_black_24dp));
    case R.id.btn_eight: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_eight));
    case R.id.btn_eng: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_function_rotate_right));
    case R.id.btn_equals: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_equals));
    case R.id.btn_five: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_five));
    case R.id.btn_four: 
      // Word-size captions are plain strings rather than resources: btn_one 8bit, btn_two 16bit,
      // btn_three 32bit, btn_four 64bit. Each matches the setWordSize call in that key's SHIFT
      // handler in CalcKeyboardLayout.
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_four), "64bit", null);
    case R.id.btn_frac: 
      // An icon main caption with two text captions: power, square under shift and cube under
      // alpha, matching the three handlers createDescriptor gives btn_frac.
      return new ButtonLabel(Integer.valueOf(R.drawable.ic_function_power), Integer.valueOf(R.string.keyboard_function_square), Integer.valueOf(R.string.keyboard_function_cube));
    case R.id.btn_hyp: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_variable_c), Integer.valueOf(R.string.keyboard_function_abs), null);
    case R.id.btn_left: 
      return new ButtonLabel(Integer.valueOf(R.drawable.ic_arrow_back_black_24dp));
    case R.id.btn_ln: 
      // Radix captions for ln, log10, power and square, matching the setRadix calls
      // createDescriptor binds to those ids.
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_base_oct));
    case R.id.btn_log10: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_base_binary));
    case R.id.btn_log_n: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_bit_not));
    case R.id.btn_m_plus: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_shift_right), Integer.valueOf(R.string.keyboard_operator_ushift_right), null);
    case R.id.btn_modes: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_mode));
    case R.id.btn_multiply: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_multiply), null, Integer.valueOf(R.string.keyboard_function_gcd));
    case R.id.btn_neg: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_variable_a));
    case R.id.btn_nine: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_nine));
    case R.id.btn_one: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_one), "8bit", null);
    case R.id.btn_open_parentheses: 
      // Passing null for shift and alpha explicitly gives the same label as the one-argument form.
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_open_parentheses), null, null);
    case R.id.btn_power: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_base_hex));
    case R.id.btn_rcl: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_function_rotate_left));
    case R.id.btn_reciprocal: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_bit_operator_xor), Integer.valueOf(R.string.keyboard_bit_operator_xnor), null);
    case R.id.btn_right: 
      return new ButtonLabel(Integer.valueOf(R.drawable.ic_arrow_forward_black_24dp));
    case R.id.btn_s_to_d: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_shift_left), null, null);
    case R.id.btn_seven: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_seven));
    case R.id.btn_shift: 
    case R.id.btn_shift2: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_shift));
    case R.id.btn_sin: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_variable_d));
    case R.id.btn_six: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_six));
    case R.id.btn_sqrt: 
      // The only key with captions in all three slots that start from an icon: square root, cube
      // root under shift and surd under alpha, as bindSqrtKeys binds them.
      return new ButtonLabel(Integer.valueOf(R.drawable.ic_function_sqrt), Integer.valueOf(R.string.keyboard_function_cbrt), Integer.valueOf(R.string.keyboard_function_surd));
    case R.id.btn_square: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_base_decimal));
    case R.id.btn_subtract: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_minus), null, Integer.valueOf(R.string.keyboard_function_floor));
    case R.id.btn_tan: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_variable_f));
    case R.id.btn_three: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_three), "32bit", null);
    case R.id.btn_two: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_two), "16bit", null);
    case R.id.btn_up: 
      return new ButtonLabel(Integer.valueOf(R.drawable.ic_keyboard_arrow_up_black_24dp));
    case R.id.btn_zero: 
      return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_zero));
    // Unlisted ids get empty strings, not null, in all three slots, unlike listed keys, whose
    // missing captions are null; enabled still defaults to true.
    default: 
      return new ButtonLabel("", "", "");
    }
  }
}
