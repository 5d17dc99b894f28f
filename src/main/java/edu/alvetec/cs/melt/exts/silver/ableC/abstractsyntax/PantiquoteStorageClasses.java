/*
 * Represents a node that yields a StorageClass from two children, an Expr and a Location, which
 * are held lazily and forced on first access. Every instance shares the static attribute tables;
 * initProductionAttributeDefinitions fills them, and it sets only the pp equation. The
 * getSynthesized, getLocal and related getters read straight from these tables. The Prodleton
 * rebuilds a node from ASTs with reify or from raw arrays with constructDirect, and Factory builds
 * one from a child array; all three paths end in the two-argument constructor.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClass;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PantiquoteStorageClasses extends NStorageClass {
  /**
   * Child slot indices used by getChild, getChildLazy and the pp equation; they must match the
   * order of childTypes and of the constructor arguments.
   */
  public static final int i_e = 0;
  public static final int i_loc = 1;
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr","silver:core:Location",};
  
  /**
   * Sizes every local-attribute table below, so those tables are empty arrays when the count is
   * zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteStorageClasses; 
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the num_syn_attrs count of the StorageClass type; every slot stays null until
   * initProductionAttributeDefinitions runs, and getSynthesized returns that null for any slot it
   * leaves unset.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child (two); the static block allocates only row 0 for the Expr child, so
   * getChildInheritedAttributes(1) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The row is sized by the Expr type's inherited-attribute count, so any Expr inherited
    // attribute index fits in it.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  
  /**
   * Each field holds either an unevaluated value or the forced result; the getChild_ accessors
   * overwrite it with the forced value.
   */
  private Object e;
  private Object loc;
  /**
   * isUniqueInvocation goes to the superclass; the origin argument is not stored by this
   * constructor.
   */
  public PantiquoteStorageClasses(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object loc) {
    super(isUniqueInvocation);
    
    
    
    this.e = e;
    this.loc = loc;
    
  }
  /**
   * Each shorter constructor fills in a null origin or a false isUniqueInvocation and delegates,
   * so all of them reach the four-argument form.
   */
  public PantiquoteStorageClasses(final NOriginInfo origin, final Object e, final Object loc) { this(origin, false, e, loc); }
  public PantiquoteStorageClasses(final boolean isUniqueInvocation, final Object e, final Object loc) { this(null, isUniqueInvocation, e, loc); }
  public PantiquoteStorageClasses(final Object e, final Object loc) { this(null, e, loc); }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    // demand forces a lazy child, and the cast throws ClassCastException if it produced anything
    // other than an Expr; writing the result back means later calls skip the forcing.
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(e);
    e = result;
    return result;
  }
  
  public final silver.core.NLocation getChild_loc() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(loc);
    loc = result;
    return result;
  }
  
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_e:
        return getChild_e();
      case i_loc:
        return getChild_loc();
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_e:
        return e;
      case i_loc:
        return loc;
      default:
        return null;
    }
  }
  
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  
  @Override  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  /**
   * Rebuilds an undecorated copy from the context's undecorated child 0 and the current loc field,
   * which may still be lazy.
   */
  @Override  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return (common.Node) new PantiquoteStorageClasses(context.childUndecoratedLazy(0),loc);
  }
  /**
   * Returning true means any attribute without an equation here is answered by the tree from
   * evalForward.
   */
  @Override public boolean hasForward() { return true; }
  
  @Override public common.Node evalForward( final common.DecoratedNode context) {
    return (common.Node)common.Util.<common.Node>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null),new common.StringCatter("TODO: forward value for antiquoteStorageClasses")));
  }
  
  @Override public common.Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }
  
  @Override public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  @Override public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  
  
  @Override
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStorageClasses"; }
  
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass"); }
  
  @Override
  public common.RTTIManager.Prodleton<PantiquoteStorageClasses> getProdleton() { return prodleton; }
  
  public static final common.RTTIManager.Prodleton<PantiquoteStorageClasses> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteStorageClasses> {
    @Override
    public PantiquoteStorageClasses reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Validation runs before any child is reified: the result type must unify with StorageClass,
      // exactly 2 child ASTs are required and no annotations are allowed; for example, a 3-child
      // AST fails here without reifying anything.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType;
      
      givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass");
      if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStorageClasses" + " AST."); }
      if (childASTs.length != 2) { throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStorageClasses" + " expected 2 child(ren), but got " + childASTs.length + "."); }
      String[] expectedAnnotationNames = new String[] { };
      // With an empty expected list, any supplied annotation name makes Arrays.equals false and
      // raises the error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStorageClasses" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      
      Object e = null;
      Object loc = null;
      try {
        // Each child is reified against its declared type; a failure is rewrapped with the
        // production name, child name, child count 2 and its index (0 for e, 1 for loc).
        e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException exceptVal) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStorageClasses", "e", 2, 0, exceptVal);
      }
      try {
        loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[1]);
      } catch (common.exceptions.SilverException exceptVal) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStorageClasses", "loc", 2, 1, exceptVal);
      }
      
      return new PantiquoteStorageClasses(e,loc);
    }
    
    @Override
    public PantiquoteStorageClasses constructDirect(Object[] children, Object[] annos) {
      // Children are read in declaration order, e then loc, so the array needs at least two
      // entries; annos is not read.
      int counter = 0;
      Object e = children[counter++];
      Object loc = children[counter++];
      counter = 0;
      
      return new PantiquoteStorageClasses(e,loc);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStorageClasses";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NStorageClass> getNonterminalton() {
      return NStorageClass.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::ableC:StorageClass ::= e::Expr loc::Location ";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Must run before pp is demanded on any instance, because it writes the shared synthesized slot
   * that getSynthesized reads.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Builds a document of the text "$Parameters{", then a deferred part, then "}"; the Thunk
      // delays demanding the child's unparse until that part is evaluated.
      return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("$Parameters{")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The child Expr's unparse string is wrapped in a text document and passed through the
          // pp member of the Show instance for Document.
          return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document ().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null);
        }
    })), new silver.langutil.pp.Ptext(false, new common.StringCatter("}"))); }};
  }
  
  public static final common.NodeFactory<NStorageClass> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NStorageClass> {
    @Override
    public final NStorageClass invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds from children[0] and children[1]; originCtx and annotations are not read.
      return new PantiquoteStorageClasses(children[0], children[1]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Curried type Expr -> Location -> StorageClass, built from a two-argument function type
      // with no named annotations.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass"));
    }
    
    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStorageClasses"; }
  }
  
}
