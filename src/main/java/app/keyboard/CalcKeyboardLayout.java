/*
 * Builds the calculator keyboard's button behaviour on top of KeyboardBase: the constructor
 * installs ButtonLabelTable as the caption source, and the bind and createDescriptor overrides
 * decide what each button does in NORMAL, SHIFT and ALPHA modes. Every handler reaches the engine
 * through getCalculator, which casts the host's input handler, so the host must supply a
 * Calculator. Binds that take a View look their button up by id and skip it when it is absent;
 * binds that take a MultiButton return early on null. createDescriptor covers the keys recaptioned
 * for base-N input and leaves the rest to the base class.
 */
package app.keyboard;

import android.view.View;

import app.core.calculator.Calculator;
import app.core.ui.InputHandler;
import app.core.ui.KeyboardHost;
import app.format.radix.Radix;
import app.function.Pair;
import app.function.bits.BinaryValue;
import app.ui.button.MultiButton;
import app.expr.node.ArithmeticOperators;
import calc.function.FunctionFactory;
import calc.token.DigitTokenFactory;
import app.keyboard.button.ButtonDescriptor;
import app.keyboard.button.ButtonMode;
import app.keyboard.button.MultiButtonDescriptor;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.math.BigInteger;

/**
 * Calculator keyboard layout. Each bind method fills a MultiButtonDescriptor with one handler per
 * ButtonMode and attaches it to its button.
 */
public class CalcKeyboardLayout extends KeyboardBase
{
  protected Number numberValue;
  private BigInteger bigValue;
  
  public CalcKeyboardLayout(KeyboardHost host)
  {
    super(host);
    // Captions come from ButtonLabelTable and line up with the handlers here; for example, btn_one
    // shows 8bit under SHIFT, and bindOneKeys binds that mode to an 8-bit word size.
    itemProvider = new ButtonLabelTable();
  }
  
  private Runnable createRepeater() {
    return null;
  }
  
  /**
   * Goes through super.getInputHandler and not this class's override, because that override calls
   * back here and would recurse without end. Throws ClassCastException if the host's handler is
   * not a Calculator.
   */
  public Calculator getCalculator() {
    return (Calculator)super.getInputHandler();
  }
  
  @Override
  protected void bindSqrtKeys(View view)
  {
    // One handler per mode: NORMAL takes a square root, SHIFT a cube root and ALPHA a surd,
    // matching the three captions ButtonLabelTable gives btn_sqrt; each handler returns false.
    MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
    descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        CalcKeyboardLayout.this.getCalculator().onSqrt();
        return Boolean.valueOf(false);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        // apply only forwards to handle, so the descriptor receives whatever handle returns.
        return handle(o, view);
      }
    }));
    descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        CalcKeyboardLayout.this.getCalculator().onCbrt();
        return Boolean.valueOf(false);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        CalcKeyboardLayout.this.getCalculator().onSurd();
        return Boolean.valueOf(false);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    // The descriptor is built before the lookup; when the layout has no btn_sqrt it is discarded
    // and nothing is attached.
    MultiButton button = (MultiButton)view.findViewById(R.id.btn_sqrt);
    if (button != null)
    {
      button.setDescriptor(descriptor);
      attachButton(button);
    }
  }
  
  @Override
  protected void bindAndKeys(MultiButton button) {
    if (button != null)
    {
      MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
      descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new Pair()
      {
        public Boolean handle(Object o, View view)
        {
          return CalcKeyboardLayout.this.getCalculator().onAnd();
        }
        
        @Override
        public Object apply(Object o, View view)
        {
          return handle(o, view);
        }
      }));
      descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new Pair()
      {
        public Boolean handle(Object o, View view)
        {
          CalcKeyboardLayout.this.getCalculator().onNand();
          return Boolean.valueOf(false);
        }
        
        @Override
        public Object apply(Object o, View view)
        {
          return handle(o, view);
        }
      }));
      button.setDescriptor(descriptor);
      attachButton(button);
    }
  }
  
  protected InstantiationException defaultInstantiationError() {
    return null;
  }
  
  @Override
  protected void bindOneKeys(View view)
  {
    MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
    descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        CalcKeyboardLayout.this.getCalculator().onDigitOne();
        return Boolean.valueOf(false);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        return CalcKeyboardLayout.this.getCalculator().setWordSize(BinaryValue.WordSize.BIT_8);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    MultiButton button = (MultiButton)view.findViewById(R.id.btn_one);
    if (button != null)
    {
      button.setDescriptor(descriptor);
      attachButton(button);
    }
  }
  
  @Override
  protected void bindOrKeys(MultiButton button) {
    if (button != null)
    {
      MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
      descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new Pair()
      {
        public Boolean handle(Object o, View view)
        {
          return CalcKeyboardLayout.this.getCalculator().onOr();
        }
        
        @Override
        public Object apply(Object o, View view)
        {
          return handle(o, view);
        }
      }));
      descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new Pair()
      {
        public Boolean handle(Object o, View view)
        {
          CalcKeyboardLayout.this.getCalculator().onNor();
          return Boolean.valueOf(false);
        }
        
        @Override
        public Object apply(Object o, View view)
        {
          return handle(o, view);
        }
      }));
      button.setDescriptor(descriptor);
      attachButton(button);
    }
  }
  
  protected Character defaultCharacter() {
    return null;
  }
  
  @Override
  protected void bindTwoKeys(View view)
  {
    MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
    descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        CalcKeyboardLayout.this.getCalculator().onDigitTwo();
        return Boolean.valueOf(false);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new Pair()
    {
      public Boolean handle(Object o, View view) {
        return CalcKeyboardLayout.this.getCalculator().setWordSize(BinaryValue.WordSize.BIT_16);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    MultiButton button = (MultiButton)view.findViewById(R.id.btn_two);
    if (button != null)
    {
      button.setDescriptor(descriptor);
      attachButton(button);
    }
  }
  
  @Override
  protected void bindXorKeys(MultiButton button) {
    if (button != null)
    {
      MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
      descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new Pair()
      {
        public Boolean handle(Object o, View view)
        {
          return CalcKeyboardLayout.this.getCalculator().onXor();
        }
        
        @Override
        public Object apply(Object o, View view)
        {
          return handle(o, view);
        }
      }));
      descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new Pair()
      {
        public Boolean handle(Object o, View view)
        {
          CalcKeyboardLayout.this.getCalculator().onXnor();
          return Boolean.valueOf(false);
        }
        
        @Override
        public Object apply(Object o, View view)
        {
          return handle(o, view);
        }
      }));
      button.setDescriptor(descriptor);
      attachButton(button);
    }
  }
  
  @Override
  public InputHandler getInputHandler() {
    return getCalculator();
  }
  
  /**
   * The keys ButtonLabelTable labels for BASE-N: digits A to F, the radixes, NOT, the right
   * shifts, the rotations and the ALPHA functions; the other keys act as on the calculator
   * keyboard.
   */
  @Override
  protected MultiButtonDescriptor createDescriptor(int id)
  {
    switch (id) {
    // The six keys captioned a to f in ButtonLabelTable feed hex digits. Only btn_hyp also gets a
    // SHIFT action, abs; the others pass null for SHIFT.
    case R.id.btn_neg: return keys((o, v) -> getCalculator().onDigitA(), null);
    case R.id.btn_degree: return keys((o, v) -> getCalculator().onDigitB(), null);
    case R.id.btn_hyp: return keys((o, v) -> getCalculator().onDigitC(), (o, v) -> getCalculator().abs());
    case R.id.btn_sin: return keys((o, v) -> getCalculator().onDigitD(), null);
    case R.id.btn_cos: return keys((o, v) -> getCalculator().onDigitE(), null);
    case R.id.btn_tan: return keys((o, v) -> getCalculator().onDigitF(), null);
    // The four radix keys match their base captions in ButtonLabelTable.
    case R.id.btn_log10: return keys((o, v) -> getCalculator().setRadix(Radix.BINARY), null);
    case R.id.btn_ln: return keys((o, v) -> getCalculator().setRadix(Radix.OCTAL), null);
    case R.id.btn_square: return keys((o, v) -> getCalculator().setRadix(Radix.DECIMAL), null);
    case R.id.btn_power: return keys((o, v) -> getCalculator().setRadix(Radix.HEXADECIMAL), null);
    case R.id.btn_log_n: return keys((o, v) -> getCalculator().onNot(), null);
    // Plain right shift under NORMAL and unsigned right shift under SHIFT, matching the two
    // captions on btn_m_plus.
    case R.id.btn_m_plus: return keys((o, v) -> getCalculator().onShiftRight(), (o, v) -> getCalculator().onUnsignedShiftRight());
    case R.id.btn_rcl: return keys((o, v) -> getCalculator().rotateLeft(), null);
    case R.id.btn_eng: return keys((o, v) -> getCalculator().rotateRight(), null);
    // btn_frac builds its own NORMAL power and SHIFT square, then alpha adds a handler that
    // inserts a power operator followed by the digit token three, so ALPHA enters a cube as ^3
    // rather than as a function call.
    case R.id.btn_frac: return alpha(keys((o, v) -> getCalculator().onPower(), (o, v) -> getCalculator().square()),
        (o, v) -> getCalculator().insert(ArithmeticOperators.powerOperator(), DigitTokenFactory.threeToken()));
    // These keys keep whatever the base class's descriptor gives them and add only an ALPHA entry
    // that inserts a function, matching the alpha captions ButtonLabelTable sets for the same ids.
    case R.id.btn_add: return alpha(super.createDescriptor(id), (o, v) -> getCalculator().insertFunction(FunctionFactory.ceiling()));
    case R.id.btn_subtract: return alpha(super.createDescriptor(id), (o, v) -> getCalculator().insertFunction(FunctionFactory.floor()));
    case R.id.btn_multiply: return alpha(super.createDescriptor(id), (o, v) -> getCalculator().insertFunction(FunctionFactory.gcd()));
    case R.id.btn_divied: return alpha(super.createDescriptor(id), (o, v) -> getCalculator().insertFunction(FunctionFactory.lcm()));
    case R.id.btn_decimal_separator: return alpha(super.createDescriptor(id), (o, v) -> getCalculator().insertFunction(FunctionFactory.randomInt()));
    // Any id not listed gets the base class's descriptor unchanged.
    default: return super.createDescriptor(id);
    }
  }
  
  /**
   * Mutates and returns the descriptor it was given, so the ALPHA entry sits alongside whatever
   * modes that descriptor already holds.
   */
  private static MultiButtonDescriptor alpha(MultiButtonDescriptor descriptor, Pair<Boolean, Object> alpha)
  {
    descriptor.addButton(new ButtonDescriptor(ButtonMode.ALPHA, alpha));
    return descriptor;
  }
  
  @Override
  protected void bindThreeKeys(View view)
  {
    MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
    descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        CalcKeyboardLayout.this.getCalculator().onDigitThree();
        return Boolean.valueOf(false);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        return CalcKeyboardLayout.this.getCalculator().setWordSize(BinaryValue.WordSize.BIT_32);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    MultiButton button = (MultiButton)view.findViewById(R.id.btn_three);
    if (button != null)
    {
      button.setDescriptor(descriptor);
      attachButton(button);
    }
  }
  
  @Override
  protected void bindShiftLeftKeys(MultiButton button) {
    if (button != null)
    {
      MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
      descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new Pair()
      {
        public Boolean handle(Object o, View view)
        {
          return CalcKeyboardLayout.this.getCalculator().onShiftLeft();
        }
        
        @Override
        public Object apply(Object o, View view)
        {
          return handle(o, view);
        }
      }));
      button.setDescriptor(descriptor);
      attachButton(button);
    }
  }
  
  @Override
  protected void bindFourKeys(View view)
  {
    MultiButtonDescriptor descriptor = new MultiButtonDescriptor();
    descriptor.addButton(new ButtonDescriptor(ButtonMode.NORMAL, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        CalcKeyboardLayout.this.getCalculator().onDigitFour();
        return Boolean.valueOf(false);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    descriptor.addButton(new ButtonDescriptor(ButtonMode.SHIFT, new Pair()
    {
      public Boolean handle(Object o, View view)
      {
        return CalcKeyboardLayout.this.getCalculator().setWordSize(BinaryValue.WordSize.BIT_64);
      }
      
      @Override
      public Object apply(Object o, View view)
      {
        return handle(o, view);
      }
    }));
    MultiButton button = (MultiButton)view.findViewById(R.id.btn_four);
    if (button != null)
    {
      button.setDescriptor(descriptor);
      attachButton(button);
    }
  }
}
