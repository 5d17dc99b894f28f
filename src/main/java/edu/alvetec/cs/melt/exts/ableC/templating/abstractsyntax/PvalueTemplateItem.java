/*
 * Defines the abstract-syntax node for a value template item, which holds four children: a source
 * location, a list of parameter names, a list of optional type names and a function from Name to
 * Decl. Children are stored as given and resolved on first access through Util.demand, then
 * exposed by index through getChild and getChildLazy. initProductionAttributeDefinitions fills the
 * shared static synthesizedAttributes table so that the templateParams, kinds, decl and
 * sourceLocation attributes return the matching child unchanged and isItemValue returns true.
 * Nodes are built three ways: directly through the constructors, from a positional array through
 * Factory or constructDirect, or from reflected ASTs through Prodleton.reify, which checks types
 * and arity first.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PvalueTemplateItem extends NTemplateItem  {
  /**
   * Child positions. getChild, getChildLazy, constructDirect, Factory.invoke and reify all assume
   * this order: location 0, params 1, kinds 2, decl 3.
   */
  public static final int i_sourceLocation = 0;
  public static final int i_params = 1;
  public static final int i_kinds = 2;
  public static final int i_decl = 3;

// Children
  public static final String childTypes[] = {"silver:core:Location", null, null, null};

// Occurs Local
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateItem;
  public static final String[] occurs_local = new String[num_local_attrs];

// Attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateItem.num_syn_attrs];
  /**
   * One row per child, indexed by the i_ constants above. The rows are created empty here, and
   * getChildInheritedAttributes returns whatever a row holds.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are stored exactly as passed, without being demanded. Each may therefore be a value
   * or a deferred computation until its getter first runs. The origin argument is accepted but not
   * kept in a field.
   */
  public PvalueTemplateItem(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_sourceLocation, Object c_params, Object c_kinds, Object c_decl) {
    super(isUniqueInvocation);
    this.child_sourceLocation = c_sourceLocation;
    this.child_params = c_params;
    this.child_kinds = c_kinds;
    this.child_decl = c_decl;
  }

  /**
   * The convenience constructors chain down to the full one. The four-argument form passes a null
   * origin to this one, which passes isUniqueInvocation as false.
   */
  public PvalueTemplateItem(final NOriginInfo origin, Object c_sourceLocation, Object c_params, Object c_kinds, Object c_decl) {
    this(origin, false, c_sourceLocation, c_params, c_kinds, c_decl);
  }

  public PvalueTemplateItem(final boolean isUniqueInvocation, Object c_sourceLocation, Object c_params, Object c_kinds, Object c_decl) {
    this(null, isUniqueInvocation, c_sourceLocation, c_params, c_kinds, c_decl);
  }

  public PvalueTemplateItem(Object c_sourceLocation, Object c_params, Object c_kinds, Object c_decl) {
    this(null, c_sourceLocation, c_params, c_kinds, c_decl);
  }

  private Object child_sourceLocation;
  /**
   * Demands the stored child and writes the result back into the field, so later calls and
   * getChildLazy see the resolved NLocation rather than the original input.
   */
  public final NLocation getChild_sourceLocation() {
    NLocation result = (NLocation)Util.demand(child_sourceLocation);
    child_sourceLocation = result;
    return result;
  }

  private Object child_params;
  public final ConsCell getChild_params() {
    ConsCell result = (ConsCell)Util.demand(child_params);
    child_params = result;
    return result;
  }

  private Object child_kinds;
  public final ConsCell getChild_kinds() {
    ConsCell result = (ConsCell)Util.demand(child_kinds);
    child_kinds = result;
    return result;
  }

  private Object child_decl;
  /**
   * The decl child is a factory that produces a Decl when given a Name. The cast to
   * NodeFactory<NDecl> is unchecked, so a wrong element type only surfaces where the factory is
   * used.
   */
  public final NodeFactory<NDecl> getChild_decl() {
    NodeFactory<NDecl> result = (NodeFactory<NDecl>)Util.demand(child_decl);
    child_decl = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Goes through the caching getters, so asking for a child here resolves it. Any index outside
    // 0 to 3 yields null instead of throwing.
    switch (index) {
      case i_sourceLocation: return getChild_sourceLocation();
      case i_params: return getChild_params();
      case i_kinds: return getChild_kinds();
      case i_decl: return getChild_decl();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without demanding it: a deferred value before the matching getter has
    // run, and the resolved object afterwards.
    switch (index) {
      case i_sourceLocation: return child_sourceLocation;
      case i_params: return child_params;
      case i_kinds: return child_kinds;
      case i_decl: return child_decl;
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 4; }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * hasForward returns false, so this should never be reached. If it is, an internal error is
   * raised instead of a forward being built.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem"; }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
  }

  /**
   * Must run before any getSynthesized lookup of these five indices, because until then those
   * table slots are null. The table is static, so the definitions are shared by every instance.
   */
  static void initProductionAttributeDefinitions() {
    // templateParams returns the params child through childAsIs, the child as stored rather than a
    // decorated copy. The next three entries do the same for kinds, decl and sourceLocation.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childAsIs(i_params);
        }
      }
      ;
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childAsIs(i_kinds);
        }
      }
      ;
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childAsIs(i_decl);
        }
      }
      ;
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childAsIs(i_sourceLocation);
        }
      }
      ;
    // isItemValue is the constant true for this production, whatever the children hold.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return true;
        }
      }
      ;
  }

  // A Prodleton gives runtime code per-production access to reflective construction
  // (reify, constructDirect) and to the type and attribute information of this production.
  public static final RTTIManager.Prodleton<PvalueTemplateItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PvalueTemplateItem> {

    @Override
    public PvalueTemplateItem reify(
        final NAST origAST,
        final ConsCell rules,
        final TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs) {
      // This assert only runs when the JVM enables assertions. Otherwise mismatched name and AST
      // arrays fall through to the annotation check below.
      assert(annotationNames.length == annotationASTs.length);
      
      // Typecheck reify's parameters
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
      // The requested result type must unify with TemplateItem. For example, asking reify to build
      // an Expr from this production's AST throws here before any child is touched.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem AST.");
      }
      
      // Exactly four child ASTs are required. Three or five produce an error naming both the
      // expected and the actual counts.
      if(childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem expected " +
          4 + " child(ren), but got " + childASTs.length + ".");
      }
      
      // The production takes no annotations, so any non-empty annotationNames array fails this
      // equality check.
      final String[] expectedAnnotationNames = new String[] { };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem expected " + Util.namesToString(expectedAnnotationNames, "no") + 
              " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Children are reified in position order, and the first failure stops the process. Its
      // exception is wrapped with the production name, the child name, the child count 4 and the
      // failing index, so a bad kinds AST is reported as child 2.
      Object c_sourceLocation = null, c_params = null, c_kinds = null, c_decl = null;
      
      try {
        c_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem", "sourceLocation", 4, 0, e);
      }
      try {
        // params is reified as a list of String.
        c_params = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem", "params", 4, 1, e);
      }
      try {
        // kinds is reified as a list of Maybe TypeName, one optional type name per entry.
        c_kinds = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"))), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem", "kinds", 4, 2, e);
      }
      try {
        // decl is reified as a one-argument function type from Name to Decl, matching the
        // NodeFactory the getter expects.
        c_decl = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem", "decl", 4, 3, e);
      }
      
      return new PvalueTemplateItem(c_sourceLocation, c_params, c_kinds, c_decl);
    }
    
    @Override
    public PvalueTemplateItem constructDirect(final Object[] children, final Object[] annos) {
      // Reads the first four entries in child order and ignores annos. The final reset of counter
      // has no effect on the result.
      int counter = 0;
      Object c_sourceLocation = children[counter]; counter++;
      Object c_params = children[counter]; counter++;
      Object c_kinds = children[counter]; counter++;
      Object c_decl = children[counter]; counter++; counter = 0;
      return new PvalueTemplateItem(c_sourceLocation, c_params, c_kinds, c_decl);
    }

    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem"; }
    public RTTIManager.Nonterminalton<NTemplateItem> getNonterminalton() { return NTemplateItem.nonterminalton; }
    /**
     * Human-readable signature of the production, listing each child name with its type in the
     * same order as the i_ constants.
     */
    public String getTypeUnparse() { return "top::TemplateItem ::= sourceLocation::Location params::[String] kinds::[Maybe<TypeName>] decl::(Decl ::= Name) "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return PvalueTemplateItem.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return PvalueTemplateItem.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PvalueTemplateItem> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTemplateItem> factory = new Factory();

  // The implementation of the abstract method in Factory, defined to call the 'regular' constructor.
  public static final class Factory extends NodeFactory<NTemplateItem> {
    @Override
    public final NTemplateItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations and maps children positionally. The array therefore
      // needs at least four entries, or indexing throws.
      return new PvalueTemplateItem(children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a curried four-argument function taking Location, a list of
      // String, a list of Maybe TypeName and a Name-to-Decl function, and returning TemplateItem.
      // It must stay in step with the reify types above.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateItem"; }
  }
}
