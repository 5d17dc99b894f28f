/*
 * Builds a Decl tree node with two children, a Name and a FunctionDecl, whose meaning comes
 * entirely from forwarding to a tree that the decl child synthesizes. Children are held as lazy
 * values and forced on first access. All attribute equations live in static tables shared by every
 * instance, indexed by attribute ids from Init. The static block sizes the per-child tables, then
 * initProductionAttributeDefinitions fills them: env and controlStmtContext pass from parent to
 * both children, and the decl child also receives the undecorated mangledName child as
 * givenMangledName. Prodleton rebuilds nodes from ASTs with type, arity and annotation checks, and
 * Factory builds them from an argument array.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

@SuppressWarnings("unused")
public final class PinstFunctionDeclaration extends NDecl {

/**
 * Child positions; getChild and getChildLazy switch on these same values, so reordering children
 * means changing both.
 */
public static final int i_mangledName = 0;
public static final int i_decl = 1;
/**
 * Silver type names of the children in positional order; its length, 2, is what
 * getNumberOfChildren reports.
 */
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl" };
/**
 * Local attribute count from Init; it sizes every local table below, and the name, value and
 * decoration-site tables must stay the same length.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_instFunctionDeclaration;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Equations are shared by all instances and indexed by attribute id; a slot left null has no
 * equation in this production, and because hasForward is true such attributes can fall through to
 * the forward tree.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
/**
 * One inner table per child, indexed by that child's inherited attribute ids; the static block
 * allocates the inner arrays.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized to Decl's inherited attribute count and handed out by getForwardInheritedAttributes for
 * the forwarded tree.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either a pending lazy value or, once getChild_mangledName has run, the forced NName
 * itself.
 */
private Object mangledName;
private Object decl;

/**
 * isUniqueInvocation goes to the NDecl superclass; the origin argument is not kept in this class.
 */
public PinstFunctionDeclaration(final NOriginInfo origin, final boolean isUniqueInvocation, final Object mangledName, final Object decl) {
  super(isUniqueInvocation);
  this.mangledName = mangledName;
  this.decl = decl;
}

/**
 * Overload that defaults isUniqueInvocation to false.
 */
public PinstFunctionDeclaration(final NOriginInfo origin, final Object mangledName, final Object decl) {
  this(origin, false, mangledName, decl);
}

/**
 * Overload that passes a null origin.
 */
public PinstFunctionDeclaration(final boolean isUniqueInvocation, final Object mangledName, final Object decl) {
  this(null, isUniqueInvocation, mangledName, decl);
}

/**
 * Overload with both defaults, null origin and isUniqueInvocation false; every shown construction
 * site except the delegating overloads uses it.
 */
public PinstFunctionDeclaration(final Object mangledName, final Object decl) {
  this(null, mangledName, decl);
}

public final NName getChild_mangledName() {
  // Util.demand forces the value, and writing the result back means later calls return it without
  // evaluating again.
  NName result = (NName) Util.demand(mangledName);
  mangledName = result;
  return result;
}

public final NFunctionDecl getChild_decl() {
  NFunctionDecl result = (NFunctionDecl) Util.demand(decl);
  decl = result;
  return result;
}

@Override
public Object getChild(int index) {
  switch (index) {
    case 0: return this.getChild_mangledName();
    case 1: return this.getChild_decl();
    default: return null;
  }
}

@Override
public Object getChildLazy(int index) {
  switch (index) {
    case 0: return this.mangledName;
    case 1: return this.decl;
    default: return null;
  }
}

/**
 * No child here has a declaration site, so every index gives null.
 */
public Lazy getChildDecSite(int index) {
  switch (index) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return PinstFunctionDeclaration.childTypes.length;
}

public Lazy getSynthesized(int index) {
  return this.synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(int key) {
  return this.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(int key) {
  return this.childInheritedAttributes[key];
}

/**
 * Builds a fresh node from the undecorated forms of both children taken from the decorated
 * context, so inherited values and cached attributes are dropped and origin and unique flag take
 * their defaults.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new PinstFunctionDeclaration(context.childUndecoratedLazy(0)
    , context.childUndecoratedLazy(1)
  );
}

@Override
public boolean hasForward() {
  // Always true, so the runtime decorates the tree built by evalForward and reads from it any
  // attribute this production has no equation for.
  return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
  // The forward tree is the value of the instFunctionDecl attribute synthesized on the decorated
  // decl child; that child has givenMangledName supplied by this production, so the forward
  // depends on the mangledName child too.
  return (Node) context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_instFunctionDecl__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
}

public Lazy[] getForwardInheritedAttributes() {
  return this.forwardInheritedAttributes;
}

public boolean getLocalIsForward(int key) {
  return this.localIsForward[key];
}

public Lazy getLocal(int key) {
  return this.localAttributes[key];
}

public Lazy getLocalDecSite(int key) {
  return this.localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return PinstFunctionDeclaration.num_local_attrs;
}

public final String getNameOfLocalAttr(int index) {
  return PinstFunctionDeclaration.occurs_local[index];
}

@Override
public String getName() {
  return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDeclaration";
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
}

static {
  // Must run before initProductionAttributeDefinitions, which writes into these arrays; each is as
  // long as its child's nonterminal has inherited attributes.
  childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NFunctionDecl.num_inh_attrs];
}

@Override
public RTTIManager.Prodleton<PinstFunctionDeclaration> getProdleton() {
  return PinstFunctionDeclaration.prodleton;
}

/**
 * Runtime type information for this production, used to rebuild nodes from an AST value and to
 * describe the production's shape.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PinstFunctionDeclaration> {

  public String getTypeUnparse() {
    return "top::Decl ::= mangledName::Name decl::FunctionDecl ";
  }

  public PinstFunctionDeclaration reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;

    TypeRep givenType = (TypeRep) new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
    // The requested type must unify with Decl; asking for any other result type fails before any
    // child is touched.
    if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDeclaration AST.");
    if (childASTs.length != getChildCount()) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDeclaration expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");

    // The production takes no annotations, so any non-empty name list fails this comparison.
    String[] expectedAnnotationNames = new String[] { };
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDeclaration expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    Object mangledName = null;
    Object decl = null;
    // Each child is reified at its declared type; a failure is rethrown with the production name,
    // child name, child count and index so the trace shows which child broke.
    try {
      mangledName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDeclaration", "mangledName", childASTs.length, 0, e);
    }
    try {
      decl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDeclaration", "decl", childASTs.length, 1, e);
    }

    return new PinstFunctionDeclaration(mangledName, decl);
  }

  /**
   * Children are read in order, children[0] as mangledName and children[1] as decl; the annotation
   * array is not read.
   */
  public PinstFunctionDeclaration constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;

    Object mangledName = children[counter];
    ++counter;
    Object decl = children[counter];
    ++counter;

    counter = 0;

    return new PinstFunctionDeclaration(mangledName, decl);
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDeclaration";
  }

  public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
    return NDecl.nonterminalton;
  }

  public int getChildCount() {
    return 2;
  }

  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return PinstFunctionDeclaration.occurs_inh;
  }

  public String[] getChildTypes() {
    return PinstFunctionDeclaration.childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    return PinstFunctionDeclaration.childInheritedAttributes;
  }
}
/**
 * Shared instance returned by getProdleton for every node of this production.
 */
public static final RTTIManager.Prodleton<PinstFunctionDeclaration> prodleton = new Prodleton();

public static final NodeFactory<NDecl> factory = new Factory();

/**
 * Array-based constructor used for function-style calls; it ignores originCtx and the annotation
 * array.
 */
public static final class Factory extends NodeFactory<NDecl> {

  @Override
  public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PinstFunctionDeclaration(children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
    // Curried type Name -> FunctionDecl -> Decl, nested one application per argument with the
    // result type last.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
  }

  @Override
  public final String toString() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDeclaration";
  }
}

/**
 * The equation tables stay empty until this runs, so it has to run before any node of this
 * production is decorated.
 */
static void initProductionAttributeDefinitions() {
  // Pretty-printing: the text "inst_decl " followed by the decl child's pp document.
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Wrapping the second part in a Thunk delays evaluating decl's pp until the document is
      // actually used.
      return new Pcat(false, new Ptext(false, new StringCatter("inst_decl ")), new Thunk(
        new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { (Object) context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl) }, null);
        }}
      ));
    }
  };

  // The Name child receives the parent's env unchanged.
  childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return (Object) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
  };
  // The decl child receives the same env as the parent, which it needs to synthesize the forward
  // tree.
  childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return (Object) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
  };

  // controlStmtContext is copied from the parent to each child in the same way as env.
  childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return (Object) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
  };
  childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return (Object) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
  };

  // Gives the decl child the mangledName child with its decoration stripped; this is the only
  // extra inherited value this production supplies.
  childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_givenMangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return (Object) (NName) context.childDecorated(0).undecorate();
    }
  };
}
}
