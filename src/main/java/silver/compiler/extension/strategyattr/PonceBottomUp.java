/*
 * Defines the onceBottomUp strategy-expression node, which holds one child strategy s plus genName
 * and location annotations and has no meaning of its own: evalForward rewrites it into a PrecComb
 * whose body is a Pchoice between a PoneTraversal that calls the recursion variable and s itself.
 * The recursion variable's name comes from a local attribute that
 * initProductionAttributeDefinitions installs into the shared localAttributes table, so that
 * method must run before any forward is evaluated. Attribute tables are static arrays shared by
 * every instance and indexed through Init constants, while each instance holds its child lazily.
 * Prodleton and Factory build instances from reflected ASTs or from raw argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PonceBottomUp extends NStrategyExpr  {
  /**
   * Index of the sole child s; getChild, getChildLazy, evalUndecorate and Factory.invoke all
   * address the child through it.
   */
  public static final int i_s = 0;
  public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr"};
  /**
   * Sized from Init, so Init's count must already be set when this class initializes;
   * occurs_local, localAttributes, localDecSites, localInheritedAttributes, localIsForward and
   * localInhContextTypeVars all share this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_onceBottomUp;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * num_syn_attrs is inherited from NStrategyExpr, so this table is indexed by the nonterminal's
   * synthesized-attribute numbering, not by anything local to this production.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
   static {
    // Only slot 0 is allocated because the production has exactly one child; the inner array holds
    // one entry per inherited attribute of the nonterminal.
    childInheritedAttributes[i_s] = new common.Lazy[num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, once getChild_s has run, the forced NStrategyExpr
   * itself.
   */
  private Object child_s;
  
  
  /**
   * Every other constructor ends here; only isUniqueInvocation and the two annotations reach the
   * superclass, and the child is stored without being evaluated.
   */
  public PonceBottomUp(final NOriginInfo originCtx, final boolean isUniqueInvocation, final Object __child_s, final Object __anno_silver_compiler_extension_strategyattr_genName, final Object __anno_silver_core_location) {
    super(isUniqueInvocation, __anno_silver_compiler_extension_strategyattr_genName, __anno_silver_core_location);
    this.child_s = __child_s;
  }
  
  public PonceBottomUp(final NOriginInfo originCtx, final Object __child_s, final Object __anno_silver_compiler_extension_strategyattr_genName, final Object __anno_silver_core_location) {
  
    // Defaults isUniqueInvocation to false.
    this(originCtx, false, __child_s, __anno_silver_compiler_extension_strategyattr_genName, __anno_silver_core_location);
  }
  
  public PonceBottomUp(final boolean isUniqueInvocation, final Object __child_s, final Object __anno_silver_compiler_extension_strategyattr_genName, final Object __anno_silver_core_location) {
  
    // Defaults originCtx to null.
    this(null, isUniqueInvocation, __child_s, __anno_silver_compiler_extension_strategyattr_genName, __anno_silver_core_location);
  }
  
  public PonceBottomUp(final Object __child_s, final Object __anno_silver_compiler_extension_strategyattr_genName, final Object __anno_silver_core_location) {
  
    this(null, __child_s, __anno_silver_compiler_extension_strategyattr_genName, __anno_silver_core_location);
  }
  
  
  
  public final NStrategyExpr getChild_s() {
    // demand forces the thunk; writing the result back means later calls skip evaluation and
    // getChildLazy then returns the forced node.
    final NStrategyExpr result = (NStrategyExpr)common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_s: return getChild_s();
      // Any index other than 0 yields null instead of throwing.
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s: return child_s;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      
      // No child has a declaration site here, so every index yields null.
      default: return null;
    }
  }

  
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    // Reads the shared static table; an index at or beyond num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  /**
   * Rebuilds an undecorated copy from the child's undecorated lazy value and this node's own
   * annotations, through the three-argument constructor, so the copy has a null origin and
   * isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PonceBottomUp(context.childUndecoratedLazy(i_s), anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  
  public Node evalForward(final DecoratedNode context) {
    // Builds the forward tree: a PrecComb binding the recursion variable, whose body is a Pchoice
    // with a PoneTraversal over a PnameRef to that same variable as its first branch and the
    // undecorated child s as its second. Each Ploc carries fixed source-location values, and each
    // generated node gets a genName derived from this node's genName.
    return new silver.compiler.extension.strategyattr.PrecComb(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
      public final Object eval() {
        // Reads the recVarName local as-is, lazily, and turns it into the name bound by the
        // recursion.
        return silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_148_2_recVarName__ON__silver_compiler_extension_strategyattr_onceBottomUp), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 151, 10, 151, 27, 4304, 4321));
      }
    }), new silver.compiler.extension.strategyattr.Pchoice(false, new silver.compiler.extension.strategyattr.PoneTraversal(false, new silver.compiler.extension.strategyattr.PnameRef(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
      public final Object eval() {
        return silver.compiler.metatranslation.PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_148_2_recVarName__ON__silver_compiler_extension_strategyattr_onceBottomUp), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 151, 35, 151, 61, 4329, 4355));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
      public final Object eval() {
        // With genName "g", this thunk gives the PnameRef the genName "g_left_one_arg".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval() {
            // genName is read from the term that was decorated, cast to AgenName, rather than from
            // this object's field, so it follows whatever that term carries.
            return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new common.StringCatter("_left_one_arg") }, null);
      }
    }), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 151, 35, 151, 61, 4329, 4355)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
      public final Object eval() {
        // With genName "g", the PoneTraversal receives "g_left".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval() {
            return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new common.StringCatter("_left") }, null);
      }
    }), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 151, 31, 151, 62, 4325, 4356)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_s)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
      public final Object eval() {
        // Appending the empty string leaves genName unchanged, so the Pchoice gets the node's own
        // genName; the undecorated child s is the Pchoice argument just before this thunk.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval() {
            return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new common.StringCatter("") }, null);
      }
    }), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 151, 31, 151, 82, 4325, 4376)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
      public final Object eval() {
        // The outer PrecComb likewise receives the unchanged genName.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval() {
            return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new common.StringCatter("") }, null);
      }
    }), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 151, 6, 151, 82, 4300, 4376));
  }
  
  
  
  /**
   * Shared by all instances, like the other attribute tables.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    // key must be below num_local_attrs, as in the other local-table lookups below.
    return localIsForward[key];
  }
  
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    // Fully qualified production name; Prodleton.getName and Factory.toString return the same
    // string.
    return "silver:compiler:extension:strategyattr:onceBottomUp";
  }
  
  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep is built on each call.
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  
  
  
  /**
   * Installs the only local this production defines; until this runs, that localAttributes slot is
   * null and any forward that reads recVarName cannot evaluate it.
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_148_2_recVarName__ON__silver_compiler_extension_strategyattr_onceBottomUp] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Computes recVarName as genName plus "_onceBottomUp_rec"; with genName "g", the result is
        // "g_onceBottomUp_rec".
        return (Object)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
          public final Object eval() {
            return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new common.StringCatter("_onceBottomUp_rec") }, null);
      }
    };
     
  }
  @Override
  public common.RTTIManager.Prodleton<PonceBottomUp> getProdleton() { return prodleton; }
  
  /**
   * Single shared reflection helper, returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PonceBottomUp> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PonceBottomUp> {
    @Override public PonceBottomUp reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; the name and AST arrays are then indexed in
      // parallel.
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_compiler_extension_strategyattr_genName = 0;
      final int ia_silver_core_location = 1;
  
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Rejects a requested result type that does not unify with StrategyExpr before any child is
      // reified.
      if(!TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:onceBottomUp AST."); }
      // Exactly one child AST is accepted; zero or two throw here.
      if(childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:onceBottomUp expected 1 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
      // Arrays.equals is order-sensitive, so the names must be exactly genName then location; the
      // ia_ indices above depend on that order.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:onceBottomUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
  
      Object c_s = null;
      try {
        // Reifies the child against StrategyExpr; failures are rethrown with the production name
        // and child name "s" attached.
        c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:onceBottomUp", "s", 1, 0, e);
      }
      Object a_silver_compiler_extension_strategyattr_genName = null;
      try {
        // genName must reify as a String.
        a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceBottomUp", "silver:compiler:extension:strategyattr:genName", e);
      }
      Object a_silver_core_location = null;
      try {
        // location must reify as a silver:core:Location.
        a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceBottomUp", "silver:core:location", e);
      }
  
      // Uses the three-argument constructor, so reified nodes have a null origin and
      // isUniqueInvocation false.
      return new PonceBottomUp(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    @Override public PonceBottomUp constructDirect(final Object[] children, final Object[] annos) {
      int counter;
  
      // children and annos are each read from index 0, with no length checks; an annos array
      // shorter than two throws ArrayIndexOutOfBoundsException.
      counter=0;
      final Object c_s = children[counter];
      counter++;
  
      counter=0;
      // Annotation order is fixed: genName at 0, location at 1, matching reify and Factory.invoke.
      final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
      counter++;
      final Object a_silver_core_location = annos[counter];
      counter++;
  
      return new PonceBottomUp(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    public String getName() { return "silver:compiler:extension:strategyattr:onceBottomUp"; }
    public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
    /**
     * Human-readable signature of the production: one StrategyExpr child producing a StrategyExpr.
     */
    public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }
  
    @Override public int getChildCount() { return 1; }
    /**
     * Two annotations, genName and location, which are not counted as children.
     */
    @Override public int getAnnoCount() { return 2; }
  
    /**
     * occurs_inh is inherited from NStrategyExpr.
     */
    @Override public String[] getOccursInh() { return PonceBottomUp.occurs_inh; }
    @Override public String[] getChildTypes() { return PonceBottomUp.childTypes; }
    
    @Override public Lazy[][] getChildInheritedAttributes() { return PonceBottomUp.childInheritedAttributes; }
    
  }
  
  /**
   * An instance of a {@link NodeFactory} that constructs {@link PonceBottomUp} productions.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NStrategyExpr> {
  
    @SuppressWarnings("unchecked")
    @Override public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the child at i_s, genName at annotations[0] and location at annotations[1];
      // originCtx is not used in the construction.
      return new PonceBottomUp(children[PonceBottomUp.i_s], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // A function type with one positional parameter and named annotations genName and location,
      // successively applied to StrategyExpr, String, Location and StrategyExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "genName", "location" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    @Override
    public final String toString() {
      // Same production name as getName.
      return "silver:compiler:extension:strategyattr:onceBottomUp";
    }
  }
  
}
