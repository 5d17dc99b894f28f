/*
 * Represents an integer numeric constant as a tree node with three children: the digit text, an
 * unsigned flag and an IntSuffix node, plus a location annotation. Children may be stored
 * unevaluated; the typed getters force them on first access and cache the result in the field.
 * Static tables, indexed by attribute numbers from Init, hold the attribute equations shared by
 * all instances. initProductionAttributeDefinitions fills four synthesized slots: pretty-print
 * text, a mangled name, a signed or unsigned type built from the suffix, and an optional integer
 * value. Prodleton rebuilds nodes from AST values or raw arrays, Factory builds them from argument
 * arrays, and the production never forwards.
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

import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Psubstitute;
import silver.langutil.pp.Ptext;

public final class PintegerConstant extends NNumericConstant {
  /**
   * Child positions used by getChild, getChildLazy and the attribute equations through childAsIs
   * and childAsIsLazy.
   */
  public static final int i_num = 0;
  public static final int i_unsigned = 1;
  public static final int i_suffix = 2;

  /**
   * Only index 2 names a nonterminal type; the String and Boolean children are primitives and get
   * null.
   */
  public static final String[] childTypes = {null, null, "edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix"};

  /**
   * The local attribute count comes from Init, and every per-local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstant;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of the parent nonterminal; a slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes;
  static {
    // The outer array has one entry per child, but only the suffix child gets an inner table,
    // sized by NIntSuffix.num_inh_attrs; entries 0 and 1 stay null because primitive children take
    // no inherited attributes.
    childInheritedAttributes = new Lazy[3][];
    childInheritedAttributes[2] = new Lazy[NIntSuffix.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized by the parent's inherited attribute count even though hasForward returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNumericConstant.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a ready value or a deferred computation until its getter
   * replaces it with the forced value.
   */
  private Object child_num;
  private Object child_unsigned;
  private Object child_suffix;


  /**
   * The origin argument is accepted but not kept; the superclass receives only the uniqueness flag
   * and the location.
   */
  public PintegerConstant(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_num = c_num;
    this.child_unsigned = c_unsigned;
    this.child_suffix = c_suffix;
  }
  /**
   * The shorter constructors delegate here, defaulting isUniqueInvocation to false and origin to
   * null.
   */
  public PintegerConstant(final NOriginInfo origin, final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
    this(origin, false, c_num, c_unsigned, c_suffix, a_silver_core_location);
  }
  public PintegerConstant(final boolean isUniqueInvocation, final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_num, c_unsigned, c_suffix, a_silver_core_location);
  }
  public PintegerConstant(final Object c_num, final Object c_unsigned, final Object c_suffix, final Object a_silver_core_location) {
    this(null, c_num, c_unsigned, c_suffix, a_silver_core_location);
  }


  /**
   * Util.demand forces the stored value, and writing it back means later calls skip forcing; the
   * cast fails at runtime if the value forces to something other than a StringCatter.
   */
  public final StringCatter getChild_num() {
    StringCatter result = (StringCatter) Util.demand(child_num);
    child_num = result;
    return result;
  }
  public final Boolean getChild_unsigned() {
    Boolean result = (Boolean) Util.demand(child_unsigned);
    child_unsigned = result;
    return result;
  }
  public final NIntSuffix getChild_suffix() {
    NIntSuffix result = (NIntSuffix) Util.demand(child_suffix);
    child_suffix = result;
    return result;
  }


  /**
   * Forces the child through its getter; an index outside 0 to 2 returns null rather than
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_num();
    case 1: return this.getChild_unsigned();
    case 2: return this.getChild_suffix();
    default: return null;
    }
  }


  /**
   * Returns the stored object as is, possibly still unevaluated, without caching anything.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_num;
    case 1: return this.child_unsigned;
    case 2: return this.child_suffix;
    default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }}

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads the shared static table; an index past num_syn_attrs throws, and an undefined slot
   * yields null.
   */
  public Lazy getSynthesized(final int index) {
    return PintegerConstant.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PintegerConstant.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PintegerConstant.childInheritedAttributes[key];
  }


    @Override
    public Node evalUndecorate(final DecoratedNode context) {
      // Rebuilds the node with num and unsigned exactly as stored, the undecorated suffix taken
      // from the context at index 2, and the same location; the origin is not carried over.
      return new PintegerConstant(this.child_num, this.child_unsigned, context.childUndecoratedLazy(2), this.anno_silver_core_location);
    }

    @Override
    public boolean hasForward() {
      return false;
    }

    /**
     * Reached only if a caller ignores hasForward returning false, and then it always throws.
     */
    public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant erroneously claimed to forward");
    }


  public Lazy[] getForwardInheritedAttributes() {
    return PintegerConstant.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PintegerConstant.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return PintegerConstant.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PintegerConstant.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PintegerConstant.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PintegerConstant.occurs_local[index];
  }


  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant");
  }

  // Registers the equations for this production's synthesized attributes.
  static void initProductionAttributeDefinitions() {

    // Pretty-prints the digit text unchanged, so "42" prints as "42".
    PintegerConstant.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new Lazy() {
      @Override
public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Ptext(false, context.childAsIsLazy(i_num));
      }
    };

    // Replaces every "." in the digit text with "_", so "1.5" would become "1_5"; text without
    // dots, such as "42", comes back unchanged.
    PintegerConstant.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new Lazy() {
      @Override
public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return Psubstitute.invoke(new OriginContext(context.getNode(), null), new StringCatter("."), new StringCatter("_"), context.childAsIsLazy(i_num));
      }
    };

    // Forces the unsigned flag: true builds an unsigned type and false a signed one. Both wrap the
    // suffix child's constinttyperep attribute, which is read lazily from the decorated child.
    PintegerConstant.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constanttyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new Lazy() {
      @Override
public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ((Boolean) context.childAsIs(i_unsigned)) ? (new PunsignedType(false, context.childDecoratedSynthesizedLazy(i_suffix, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constinttyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntSuffix))) : (new PsignedType(false, context.childDecoratedSynthesizedLazy(i_suffix, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constinttyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntSuffix)));
      }
    };

    // Always wraps the result in just; the string-to-integer conversion sits inside a Thunk, so it
    // runs only when the wrapped value is demanded.
    PintegerConstant.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new Lazy() {
      @Override
public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
public final Object eval() {
              return (new Isilver_core_ConvertiblePrim_String()).getMember_toInteger().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_num)}, null);
            }
          }));
      }
    };
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from generic AST values or
   * raw arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PintegerConstant> {

    public Prodleton() {}

    @Override
    public PintegerConstant reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
         {
      // Checked only when Java assertions are enabled; the later annotationASTs[0] read relies on
      // the two arrays matching.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;

      // The requested result type must unify with NumericConstant, or the AST cannot be turned
      // into this node.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant");
      if (!(TypeRep.unify(resultType, givenType)))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant AST.");

      // Exactly three child ASTs are required, one per child position.
      if (childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant expected 3 child(ren), but got " + childASTs.length + ".");

      // Arrays.equals demands exactly one annotation named silver:core:location; a missing, extra
      // or renamed annotation fails here.
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified against its declared type. A failure is rethrown with the child's
      // name, the child count 3 and its index, so the trace shows which child was bad.
      Object c_num = null;
      try {
        c_num = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant", "num", 3, 0, e);
      }
      Object c_unsigned = null;
      try {
        c_unsigned = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant", "unsigned", 3, 1, e);
      }
      Object c_suffix = null;
      try {
        c_suffix = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant", "suffix", 3, 2, e);
      }
      // Index 0 is safe here because the name check above guarantees exactly one annotation.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant", "silver:core:location", e);
      }
      // Built through the constructor that sets no origin and isUniqueInvocation false.
      PintegerConstant result = new PintegerConstant(c_num, c_unsigned, c_suffix, a_silver_core_location);

      return result;
    }


    @Override
    public PintegerConstant constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_num = children[counter];
      counter++;
      Object c_unsigned = children[counter];
      counter++;
      Object c_suffix = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PintegerConstant(c_num, c_unsigned, c_suffix, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant";
    }

    public RTTIManager.Nonterminalton<NNumericConstant> getNonterminalton() {
      return NNumericConstant.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature that lists the children in positional order.
      return "top::NumericConstant ::= num::String unsigned::Boolean suffix::IntSuffix ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 1;
    }

    /**
     * occurs_inh is inherited from the parent class rather than declared here.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  /**
   * One shared instance serves every node of this production.
   */
  public static final RTTIManager.Prodleton<PintegerConstant> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PintegerConstant> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from positional argument arrays; the origin context passed to invoke is not used.
   */
  public static final class Factory extends NodeFactory<NNumericConstant> {
    public Factory() {}

    @Override
    public final NNumericConstant invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PintegerConstant(((Object)(children[0])), ((Object)(children[1])), ((Object)(children[2])), ((Object)(annotations[0])));
    }

    @Override
    public final AppTypeRep getType() {
      // A function type with three positional parameters and one named location parameter, applied
      // in turn to String, Boolean, IntSuffix and Location, with NumericConstant as the result.
      return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(3, new String[]{"location"})), (new BaseTypeRep("String")))), (new BaseTypeRep("Boolean")))), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntSuffix")))), (new BaseTypeRep("silver:core:Location")))), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant")));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstant";
    }
  }

  /**
   * A single shared factory instance for this production.
   */
  public static final NodeFactory<NNumericConstant> factory = new Factory();

}
