/*
 * Represents the Direction tree node built from the keyword sequence 'right' 'to' 'left'. It holds
 * three keyword children, each stored as a possibly unevaluated thunk and replaced by its value
 * the first time a typed getter reads it. All instances share static attribute tables that
 * initProductionAttributeDefinitions fills, making the node unparse as "right to left" and report
 * reversed as true. Nodes are built directly by constructor, from a positional child array via
 * Factory.invoke or Prodleton.constructDirect, or from an AST via Prodleton.reify, which checks
 * the type, the child count and the annotations before reifying each child in order.
 */
package silver.compiler.extension.autoattr;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.TLeft_kwd;
import silver.compiler.definition.concrete_syntax.TRight_kwd;
import silver.compiler.definition.core.TTo_kwd;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0 extends NDirection {
  /**
   * Child indices count from the first child: _G_2 is the 'right' keyword at position 0 and _G_0
   * the 'left' keyword at position 2, matching the cases in getChild and getChildLazy.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  public static final String[] childTypes = {null, null, null};
  /**
   * Sizes every local-attribute table below, so these arrays stay consistent with the count that
   * Init records for this production.
   */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_97_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by the attribute ids from Init; only the slots that
   * initProductionAttributeDefinitions assigns hold equations, and the others stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, but no inner arrays are allocated here, so each slot is null unless other
   * code assigns it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a thunk or an already evaluated value; the typed getters
   * overwrite it with the evaluated value.
   */
  private Object childRight;
  private Object childTo;
  private Object childLeft;
  /**
   * The origin argument is accepted but not stored by this constructor; isUniqueInvocation is
   * passed on to the superclass.
   */
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_right, final Object c_to, final Object c_left) {
    super(isUniqueInvocation);
    
    
    
    this.childRight = c_right;
    this.childTo = c_to;
    this.childLeft = c_left;
    
  }
  
  /**
   * Every shorter constructor funnels into the full one; the three-argument form ends up with a
   * null origin and isUniqueInvocation false.
   */
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0(final NOriginInfo origin, final Object c_right, final Object c_to, final Object c_left) {
    this(origin, false, c_right, c_to, c_left);
    
  }
  
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0(final boolean isUniqueInvocation, final Object c_right, final Object c_to, final Object c_left) {
    this(null, isUniqueInvocation, c_right, c_to, c_left);
  }
  
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0(final Object c_right, final Object c_to, final Object c_left) {
    this(null, c_right, c_to, c_left);
  }
  public final TRight_kwd getChild__G_2() {
    // Util.demand forces the stored child, and writing it back means later calls skip
    // re-evaluation, while getChildLazy from then on returns the forced value.
    final TRight_kwd tmp = (TRight_kwd)Util.demand(this.childRight);
    this.childRight = tmp;
    return tmp;
  }
  public final TTo_kwd getChild__G_1() {
    final TTo_kwd tmp = (TTo_kwd)Util.demand(this.childTo);
    this.childTo = tmp;
    return tmp;
  }
  public final TLeft_kwd getChild__G_0() {
    final TLeft_kwd tmp = (TLeft_kwd)Util.demand(this.childLeft);
    this.childLeft = tmp;
    return tmp;
  }
  
  /**
   * Any index outside 0 to 2 returns null rather than throwing, and each valid index forces that
   * child.
   */
  public Object getChild(final int index) {
    switch(index) {
    
    case 0:
      return this.getChild__G_2();
    
    case 1:
      return this.getChild__G_1();
    
    case 2:
      return this.getChild__G_0();
    
    default:
      return null;
    }
  }
  
  /**
   * Returns the stored object without forcing it, so the result is a thunk or a value depending on
   * whether the typed getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    
    case 0:
      return this.childRight;
    
    case 1:
      return this.childTo;
    
    case 2:
      return this.childLeft;
    
    default:
      return null;
    }
  }
  
  /**
   * No child has a declaration site in this production, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    
    default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * A plain array lookup: an index outside the table throws ArrayIndexOutOfBoundsException, and an
   * index whose slot was never assigned yields null.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.childInheritedAttributes[key];
  }
  
  /**
   * This production has no separate undecorated form, so the node itself is returned.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  
  /**
   * Because hasForward is false, evalForward is not expected to be called, and it throws an
   * internal error if it is.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.occurs_local[index];
  }
  
  public String getName() {
        return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:autoattr:Direction");
  }
  
  
  static void initProductionAttributeDefinitions() {
    // Stored in the slot for the unparse attribute; each evaluation builds a new StringCatter
    // holding the fixed text.
    Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return new StringCatter("right to left");}};
    // The reversed attribute always evaluates to true, which is autoboxed to a Boolean because
    // eval returns Object.
    Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.synthesizedAttributes[Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    
    return true;}};
  }
  /**
   * A single shared instance gives runtime reflection access to this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0> {
  /**
   * The checks run in order: result type, then child count, then annotations, then each child. For
   * example, two child ASTs fail with "expected 3 child(ren), but got 2." before any child is
   * reified.
   */
  @Override public Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

    
    // This check only runs when Java assertions are enabled.
    assert annotationNames.length == annotationASTs.length;
    
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:Direction");
    
    // Reification fails unless the requested result type can unify with Direction.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0 AST.");
    }
    
    if (childASTs.length != 3) {
      throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0 expected 3 child(ren), but got " + childASTs.length + ".");
    }
    
    final String[] expectedAnnotationNames = new String[]{};
    // The expected list is empty, so this passes only when no annotation names are given.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  Util.namesToString(annotationNames, "none") + ".");
    }
       
    Object i__p_2 = null;
    try {
      // Each child is reified against its keyword type, and a failure is wrapped with the
      // production name, the child name, the child count 3 and the child position, which
      // identifies the child that failed.
      i__p_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd"), childASTs[0]);
    } catch (final SilverException ex) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0", "_G_2", 3, 0, ex);
    }
    
    Object i__p_1 = null;
    try {
      i__p_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[1]);
    } catch (final SilverException ex) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0", "_G_1", 3, 1, ex);
    }
    
    Object i__p_0 = null;
    try {
      i__p_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd"), childASTs[2]);
    } catch (final SilverException ex) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0", "_G_0", 3, 2, ex);
    }
    
    // Uses the three-argument constructor, so the node gets a null origin and isUniqueInvocation
    // false.
    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0(i__p_2, i__p_1, i__p_0);
    }
   
   @Override public Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0 constructDirect(final Object[] children, final Object[] annos) {
     // Reads children positionally in declaration order; annos is ignored, and an array shorter
     // than three elements throws ArrayIndexOutOfBoundsException.
     int counter = 0;
     final Object i__p_2 = children[counter];
     counter++;
     final Object i__p_1 = children[counter];
     counter++;
     final Object i__p_0 = children[counter];
     counter++;
     counter = 0;
     return new Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0(i__p_2, i__p_1, i__p_0);
   }
   public String getName() {
     return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0";
   }
   public RTTIManager.Nonterminalton<NDirection> getNonterminalton() {
     return NDirection.nonterminalton;
   }
   /**
    * The production's signature text, which lists the three keyword children.
    */
   public String getTypeUnparse() { return " => top::Direction ::= 'right' 'to' 'left' "; }
   public int getChildCount() { return 3; }
   public int getAnnoCount() { return 0; }
   /**
    * occurs_inh is not declared in this class, so this returns the array visible from NDirection.
    */
   public String[] getOccursInh() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.occurs_inh; }
   public String[] getChildTypes() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.childTypes; }
   public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.childInheritedAttributes; }
  }
  
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0> getProdleton() { return prodleton; }
  
  public final static NodeFactory<NDirection> factory = new Factory();
  public final static class Factory extends NodeFactory<NDirection> {
    /**
     * Children are taken by position, and originCtx and annotations are ignored.
     */
    public final NDirection invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0(children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Builds a curried function type: a three-argument function type applied in turn to the
      // Right_kwd, To_kwd and Left_kwd types, with Direction as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), (new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd"))), (new BaseTypeRep("silver:compiler:definition:core:To_kwd"))), (new BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd"))), (new BaseTypeRep("silver:compiler:extension:autoattr:Direction")));
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_97_0";
    }
  }

}
