/*
 * Represents one cons cell of an Attribs list as a node holding a head Attrib and a tail Attribs.
 * It registers that shape with the runtime through a Prodleton, for rebuilding from a generic AST,
 * and a Factory, for direct construction. Children are held as untyped objects and are demanded
 * and cast only when a typed getter reads them, and the result is written back to the field.
 * Attribute equations sit in static tables shared by every node of this class and indexed by
 * attribute number; the method that fills them sets nothing here, so every slot stays null. The
 * node never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production consAttrib (top::Attribs ::= h::Attrib t::Attribs).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PconsAttrib extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs {
  /**
   * Child positions: h is index 0 and t is index 1. These indices key getChild, getChildLazy, the
   * per-child inherited tables and the child arrays handed to constructDirect and invoke.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Runtime type names of the two children, in i_h, i_t order; reify rebuilds each child against
   * the same two names.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Attrib", "edu:umn:cs:melt:ableC:abstractsyntax:host:Attribs"};

  /**
   * The local attribute count comes from Init and sizes every local table below, so occurs_local,
   * localAttributes, localDecSites, localInheritedAttributes and localIsForward all share that
   * length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_consAttrib;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one equation table serves every consAttrib node. Slot k holds the equation for
   * synthesized attribute k, and getSynthesized returns null for a slot nothing has filled.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The outer index is the child position. The inner arrays are created in the static block below,
   * one per child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The head's table is sized by Attrib's inherited count and the tail's by Attribs', since each
    // child is decorated with the inherited attributes of its own nonterminal.
    childInheritedAttributes[i_h] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs.num_inh_attrs];
  }

  /**
   * One entry per child, in i_h then i_t order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The only per-node state. Each field starts as the constructor argument, possibly not yet
   * evaluated, and is replaced by its demanded value on the first typed read.
   */
  private Object child_h;
  private Object child_t;

  /**
   * Main constructor; the other three delegate here, defaulting isUniqueInvocation to false and
   * origin to null.
   */
  public PconsAttrib(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    child_h = c_h;
    child_t = c_t;
  }
  public PconsAttrib(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsAttrib(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsAttrib(final Object c_h, final Object c_t) {
    this((silver.core.NOriginInfo) null, c_h, c_t);
  }

  /**
   * Passes child_h through common.Util.demand, casts the result to NAttrib and stores it back, so
   * later calls work on the demanded value. A child of another type fails here with
   * ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib getChild_h() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib) common.Util.demand(child_h);
    child_h = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs getChild_t() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs) common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * Typed access by position. Any index other than 0 or 1 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
      default: return null;
    }
  }
  /**
   * Returns the stored child without demanding it: the raw constructor argument until a typed
   * getter has run, and the demanded node afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_h: return child_h;
      case i_t: return child_t;
      default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so this returns null for every index.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh cell from the context's undecorated children, fetched through the lazy
   * accessors, so this does not go through getChild_h or getChild_t.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PconsAttrib(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Unreachable while hasForward returns false; reaching it signals an internal inconsistency.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consAttrib erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:consAttrib";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attribs");
  }

  /**
   * Fills the static equation tables. The body is empty, so no equation is set for this
   * production.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PconsAttrib> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsAttrib> {
    /**
     * Rebuilds a node from a generic AST. It first checks that the requested type unifies with
     * Attribs, that exactly two child ASTs are given and that there are no annotations, then
     * reifies h and t in that order. Example: three child ASTs throw a SilverError ending
     * "expected 2 child(ren), but got 3." before any child is reified.
     */
    public PconsAttrib reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attribs");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:consAttrib AST.");
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consAttrib expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The names are compared with an empty array, so any annotation name makes reification fail.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consAttrib expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_h;
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attrib"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Wraps the failure with the production name, child name, child count and index 0 so the
        // error says which child broke. Because this throws, t is not attempted.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consAttrib", "h", 2, 0, e);
      }
      final Object c_t;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attribs"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        // Same wrapping for the tail, at index 1.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consAttrib", "t", 2, 1, e);
      }
      return new PconsAttrib(c_h, c_t);
    }
    /**
     * Children are taken in i_h, i_t order; the annotations array is not read, since the
     * production declares none.
     */
    public PconsAttrib constructDirect(final Object[] children, final Object[] annotations) {
      return new PconsAttrib(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consAttrib";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Attribs ::= h::Attrib t::Attribs ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PconsAttrib> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory instance; invoke builds the same two-child cell as constructDirect and does not
   * read the origin context.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsAttrib(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Function type of this constructor: a two-argument function type applied to Attrib, then
      // Attribs, then the Attribs result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attrib")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attribs")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attribs"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consAttrib";
    }
  }
}
