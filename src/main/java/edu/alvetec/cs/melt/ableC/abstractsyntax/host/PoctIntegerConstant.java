/*
 * Represents an octal integer literal as a node of the NumericConstant syntax, holding the
 * literal's text, an unsigned flag and an integer suffix, plus a location annotation. Children are
 * stored as passed in, possibly unevaluated, and the typed getters force them on first access and
 * write the forced value back. initProductionAttributeDefinitions registers the attribute
 * equations once, in static tables shared by all instances, and each equation is evaluated against
 * a DecoratedNode. The printed form and mangled name come from the text, the constant type from
 * the flag and the suffix, and the numeric value from folding the octal digits. The node never
 * forwards, and the nested Prodleton and Factory build instances from reflected ASTs or positional
 * argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PflatMap;
import silver.core.Pfoldl;
import silver.core.Pjust;
import silver.core.Pnil;
import silver.core.PstringToChars;
import silver.core.Psubstitute;
import silver.langutil.pp.Ptext;

public final class PoctIntegerConstant extends NNumericConstant {
  /**
   * Child positions used by getChild, the attribute equations and reify; they must match the
   * constructor's argument order and the order of the childTypes entries.
   */
  public static final int i_num = 0;
  public static final int i_unsigned = 1;
  public static final int i_suffix = 2;
  /**
   * One entry per child, and its length of 3 is the child count reify checks against; null marks
   * the String and Boolean children, which are plain values rather than syntax nodes.
   */
  public static final String[] childTypes = {
    null,
    null,
    "edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix"
  };
  /**
   * This count from Init sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_octIntegerConstant;
  public static final String[] occurs_local = new String[PoctIntegerConstant.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NNumericConstant.num_syn_attrs];
  /**
   * Indexed by child position; only the suffix slot is allocated, in the static block below, so
   * the text and flag children have no inherited-attribute table.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[PoctIntegerConstant.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PoctIntegerConstant.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PoctIntegerConstant.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNumericConstant.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PoctIntegerConstant.num_local_attrs];
  static {
    // Sized by IntSuffix's inherited-attribute count, giving one slot per attribute the suffix
    // child can receive.
    childInheritedAttributes[2] = new Lazy[NIntSuffix.num_inh_attrs];
  }
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[PoctIntegerConstant.num_local_attrs];
  /**
   * Each child field holds whatever the constructor received until its getter runs, after which it
   * holds the forced value.
   */
  private Object child_num;
  private Object child_unsigned;
  private Object child_suffix;
  /**
   * Main constructor; the other three supply a null origin, a false unique-invocation flag, or
   * both, and delegate here.
   */
  public PoctIntegerConstant(final NOriginInfo origin , final boolean isUniqueInvocation , final Object c_num , final Object c_unsigned , final Object c_suffix , final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location); 
    this.child_num = c_num;
    this.child_unsigned = c_unsigned;
    this.child_suffix = c_suffix;
  }
  public PoctIntegerConstant(final NOriginInfo origin , final Object c_num , final Object c_unsigned , final Object c_suffix , final Object a_silver_core_location) {
    this(origin , false, c_num, c_unsigned, c_suffix, a_silver_core_location);
  }
  public PoctIntegerConstant(final boolean isUniqueInvocation , final Object c_num , final Object c_unsigned , final Object c_suffix , final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_num, c_unsigned, c_suffix, a_silver_core_location);
  }
  public PoctIntegerConstant(final Object c_num , final Object c_unsigned , final Object c_suffix , final Object a_silver_core_location) {
    this(null, c_num, c_unsigned, c_suffix, a_silver_core_location);
  }
  public final StringCatter getChild_num() {
    // Util.demand forces a stored thunk; writing the result back means later calls, and
    // getChildLazy, get the evaluated String without evaluating it again.
    final StringCatter result = (StringCatter) Util.demand(child_num);
    child_num = result;
    return result;
  }
  public final java.lang.Boolean getChild_unsigned() {
    final java.lang.Boolean result = (java.lang.Boolean) Util.demand(child_unsigned);
    child_unsigned = result;
    return result;
  }
  public final NIntSuffix getChild_suffix() {
    final NIntSuffix result = (NIntSuffix) Util.demand(child_suffix);
    child_suffix = result;
    return result;
  }
  @Override
  public Object getChild(final int i) {
    // Returns forced values for positions 0 to 2 and null for any other index, so callers should
    // keep i below getNumberOfChildren.
    switch (i) {
      case 0: return getChild_num();
      case 1: return getChild_unsigned();
      case 2: return getChild_suffix();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // Unlike getChild, returns the field as stored, which stays a thunk until the matching getter
    // has run once.
    switch (i) {
      case 0: return child_num;
      case 1: return child_unsigned;
      case 2: return child_suffix;
    default: return null;
    }
  }
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch (i) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy getSynthesized(final int index) {
    // The index is an attribute id from Init; the table is shared by all instances, so each
    // equation reaches the node through the DecoratedNode it is given.
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key){
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key){
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode dn) {
    // Builds an undecorated copy: num and unsigned are reused as stored, while suffix, the only
    // syntax child, is taken from the decorated node's undecorated view of child 2; the location
    // annotation is carried over.
    return new PoctIntegerConstant(child_num, child_unsigned, dn.childUndecoratedLazy(2), this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so any call here signals an internal inconsistency and throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key){
    return localIsForward[key];
  }
  public Lazy getLocal(final int key){
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key){
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PoctIntegerConstant.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PoctIntegerConstant.occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant");
  }
  /**
   * Fills four slots of the shared synthesized table. Each slot gets a Lazy that reads this node's
   * children through the DecoratedNode context rather than the instance fields.
   */
  static void initProductionAttributeDefinitions(){
    //Attribute definition:
    //top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix
    //pp=text(num)
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Passes the num child unforced, so the printed form is the literal's text exactly as
        // written.
        Object syn = new Ptext(false, context.childAsIsLazy(i_num));
        return syn;
      }
    };
    //top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix
    //mangledName=substitute(".","_",num)
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Replaces every "." in the literal text with "_"; for example, text "1.5" would give
        // "1_5", and text without a dot comes back unchanged.
        Object syn = Psubstitute.invoke(new OriginContext(context.getNode(), null), new StringCatter("."), new StringCatter("_"), context.childAsIsLazy(i_num));
        return syn;
      }
    };
    //top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix
    //constanttyperep=if unsigned
    //  then unsignedType(suffix.constinttyperep)
    //  else signedType(suffix.constinttyperep)
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constanttyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Only the Boolean child is forced, to pick the branch. The suffix's constinttyperep goes
        // to either constructor as a lazy synthesized lookup, so that attribute is not computed
        // here.
        Object syn = ((Boolean)context.childAsIs(i_unsigned)).booleanValue() ? new PunsignedType(false, context.childDecoratedSynthesizedLazy(i_suffix, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constinttyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntSuffix)) : new PsignedType(false, context.childDecoratedSynthesizedLazy(i_suffix, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constinttyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntSuffix));
        return syn;
      }
    };
    //top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix
    //integerConstantValue=just(foldl(
    //  \ cur::Integer next::Integer -> 8*cur+next,
    //  0,
    //  flatMap(
    //    \ c::Integer -> if 48 <= c && c <= 55
    //      then [c - 48]
    //      else [],
    //    stringToChars(num))))
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The fold runs inside a thunk, so it runs only when the Maybe's contents are demanded.
        // The result is always just, never nothing: text with no octal digits folds the empty list
        // and yields just(0).
        Object syn = new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // foldl starts at 0 and applies the two-argument lambda to the running total and each
            // digit in list order. Trace for "017": digits 0, 1, 7 give 8*0+0=0, then 8*0+1=1,
            // then 8*1+7=15. The arithmetic is Java int, so totals past Integer.MAX_VALUE wrap
            // around.
            return Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Integer>() {
              @Override
              public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                // octal digits are accumulated most significant first
                return 8 * ((Integer) Util.demandIndex(children, 0)).intValue() + ((Integer) Util.demandIndex(children, 1)).intValue();
              }
              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
              }
              @Override public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprConstants.sv:80:12"; }
            }, 0, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // flatMap with the list monoid maps each character code to a list of zero or one
                // digit and concatenates the lists. Characters outside '0' to '7' simply vanish;
                // for example "08" gives 48 -> [0] and 56 -> [], so the digit list is [0] and the
                // value is 0.
                return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                  @Override
                  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                    // The bounds 48 and 55 are the character codes of '0' and '7'. Because &&
                    // short-circuits, the upper-bound test runs only when the lower one passes;
                    // each test reads the same child through its own thunk.
                    return ((Boolean) new Isilver_core_Ord_Integer().getMember_lte().invoke(originCtx, new Object[]{Integer.valueOf(48), new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return Util.demandIndex(children, 0);
                      }
                    })}, null)).booleanValue() && ((Boolean) new Isilver_core_Ord_Integer().getMember_lte().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return Util.demandIndex(children, 0);
                      }
                    }), Integer.valueOf(55)}, null)).booleanValue()
                        ? Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Subtracting 48 turns a code from '0' to '7' into its digit value, 0
                            // to 7.
                            return ((Integer) Util.demandIndex(children, 0)).intValue() - 48;
                          }
                        }), new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // The tail is an empty list, so an accepted character contributes
                            // exactly one element.
                            return Pnil.invoke(originCtx);
                          }
                        })) : Pnil.invoke(originCtx);
                  }
                  @Override
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer")));
                  }
                  @Override public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprConstants.sv:81:16"; }
                }, new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // stringToChars turns the num text into a list of integer character codes; it
                    // is wrapped in a thunk, so it is computed only when flatMap needs it.
                    return PstringToChars.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_num));
                  }
                })));
              }
            })));
          }
        }));
        return syn;
      }
    };
  }
  /**
   * Runtime type-information hook for this production: reify rebuilds a node from a reflected AST,
   * and constructDirect builds one from positional arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PoctIntegerConstant> {
    @Override
    public PoctIntegerConstant reify(
      NAST origAST,
      ConsCell rules,
      TypeRep resultType,
      NAST[] childASTs,
      String[] annoNames,
      NAST[] annoASTs
    ) {
      // These checks run before any child is reified. The result type must unify with
      // NumericConstant, there must be exactly three child ASTs, and the annotation names must be
      // exactly the single location name; any mismatch raises a SilverError describing it.
      assert(annoNames.length == annoASTs.length);
      final int i_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant AST.");
      if (childASTs.length != PoctIntegerConstant.childTypes.length)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant expected " + PoctIntegerConstant.childTypes.length + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnoNames = new String[] {"silver:core:location"};
      if (!Arrays.equals(annoNames, expectedAnnoNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      Object c_num = null;
      // Each child is reified against its declared type. A failure is rethrown as
      // ChildReifyTraceException carrying the production name, the child name, the child count and
      // the position, so the trace shows which child broke.
      try {
        c_num = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[PoctIntegerConstant.i_num]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant", "num", PoctIntegerConstant.childTypes.length, PoctIntegerConstant.i_num, e);
      }
      Object c_unsigned = null;
      try {
        c_unsigned = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[PoctIntegerConstant.i_unsigned]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant", "unsigned", PoctIntegerConstant.childTypes.length, PoctIntegerConstant.i_unsigned, e);
      }
      Object c_suffix = null;
      try {
        c_suffix = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix"), childASTs[PoctIntegerConstant.i_suffix]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant", "suffix", PoctIntegerConstant.childTypes.length, PoctIntegerConstant.i_suffix, e);
      }
      Object a_silver_core_location = null;
      try {
        // Reads annotation position 0, which the name check above guarantees is the location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[i_silver_core_location]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant", "silver:core:location", e);
      }
      // The reified children go straight to the constructor, which stores them without forcing
      // them.
      return new PoctIntegerConstant(c_num, c_unsigned, c_suffix, a_silver_core_location);
    }
    @Override
    public PoctIntegerConstant constructDirect(Object[] c, Object[] a) {
      // Reads children from c by position, in num, unsigned, suffix order. index is then reset so
      // the single annotation comes from a[0]; shorter arrays raise
      // ArrayIndexOutOfBoundsException.
      int index = 0;
      Object c_num = c[index];
      index++;
      Object c_unsigned = c[index];
      index++;
      Object c_suffix = c[index];
      index++;
      index = 0;
      Object a_silver_core_location = a[index];
      index++;
      return new PoctIntegerConstant(c_num, c_unsigned, c_suffix, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant";
    }
    public RTTIManager.Nonterminalton<NNumericConstant> getNonterminalton() {
      return NNumericConstant.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix ";
    }
    public int getChildCount() {
      return PoctIntegerConstant.childTypes.length;
    }
    public int getAnnoCount() {
      // Matches the one location annotation that reify requires.
      return 1;
    }
    public String[] getOccursInh() {
      return PoctIntegerConstant.occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PoctIntegerConstant> getProdleton() {
    return prodleton;
  }
  /**
   * Shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PoctIntegerConstant> prodleton = new PoctIntegerConstant.Prodleton();
  public static final NodeFactory<NNumericConstant> factory = new Factory();
  public static final class Factory extends NodeFactory<NNumericConstant> {
    @Override
    public final NNumericConstant invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional order as constructDirect: three children, then the location
      // annotation.
      return new PoctIntegerConstant(children[0], children[1], children[2], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type String -> Boolean -> IntSuffix -> Location -> NumericConstant; the 3
      // counts the positional parameters, and "location" names the annotation parameter.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"));
    }
    @Override public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:octIntegerConstant"; }
  }
}
