/*
 * Models an address-of expression node with one operand child and holds the attribute equations
 * evaluated on it. Each instance holds only its child and its location annotation. All equations
 * live in static tables shared by every instance, indexed by attribute numbers from Init, and
 * filled by initProductionAttributeDefinitions. Nodes come from the constructors, from
 * Factory.invoke given argument arrays, or from Prodleton.reify after it checks an AST's shape.
 * The equations pass env and controlStmtContext down unchanged, pull collections up from the
 * operand, build a pointer type and a printed form, and add an error when the operand is not an
 * lvalue.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * The class never forwards: every attribute comes from the tables below, and evalForward only
 * throws.
 */
public final class PaddressOfExpr extends NExpr {
   /**
    * Index of the single child in every per-child table and switch; getNumberOfChildren returns 1
    * to match.
    */
   public static final int i_e=0;
 public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
 /**
  * The local-attribute count from Init sizes occurs_local and every local table below, so all of
  * them keep the same length.
  */
 public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_addressOfExpr;
  public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances; a slot stays null until initProductionAttributeDefinitions assigns it,
 * and getSynthesized hands back whatever is there, null included.
 */
public  static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

/**
 * Holds one row per child; the static block allocates the row for i_e with one slot per inherited
 * attribute, so child equations can be stored by attribute index.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
  childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];


  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Starts as whatever the caller passed, possibly not yet evaluated, and is overwritten with the
 * demanded NExpr the first time getChild_e runs.
 */
private Object child_e;

  public PaddressOfExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_e, Object a_silver_core_location  ) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e=c_e;
    
  }

  /**
   * The shorter overloads fill in origin as null and isUniqueInvocation as false, and all of them
   * end in the four-argument constructor.
   */
  public PaddressOfExpr(final NOriginInfo origin, Object c_e, Object a_silver_core_location  ) {
    this(origin, false, c_e, a_silver_core_location);
  }
  
  public PaddressOfExpr(final boolean isUniqueInvocation, Object c_e, Object a_silver_core_location  ) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }

  
  public PaddressOfExpr(Object c_e, Object a_silver_core_location  ) {
    this(null, c_e, a_silver_core_location);
  }

/**
 * Forces the stored value with Util.demand, casts it to NExpr and writes it back into child_e, so
 * later calls and getChildLazy see the evaluated node.
 */
public  final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }

/**
 * Any index other than i_e returns null instead of throwing.
 */
public Object getChild(int index) {
    switch (index) {
      case i_e: return getChild_e();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so before getChild_e runs this may still be the
   * unevaluated value given to the constructor.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case i_e: return child_e;
      default: return null;
    }
  }

  /**
   * The switch has only a default case, so the result is null for every index, including the
   * child's.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy  getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from the child's undecorated value (obtained lazily from the context)
   * and this node's own location annotation; uniqueness and origin fall back to the short
   * constructor's defaults.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PaddressOfExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only by a caller that ignores hasForward, which returns false; this method always
   * throws SilverInternalError.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:addressOfExpr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PaddressOfExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return PaddressOfExpr.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:addressOfExpr";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }


  public static final RTTIManager.Prodleton<PaddressOfExpr> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PaddressOfExpr> {
    /**
     * Checks run in this order: the result type must unify with Expr, there must be exactly one
     * child AST, and the annotation names must equal {"silver:core:location"} under Arrays.equals,
     * which also requires the same length and order. For example, two child ASTs fail with
     * "expected 1 child(ren), but got 2." before any child is reified.
     */
    public PaddressOfExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:addressOfExpr AST."); }
      if(childASTs.length != 1) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:addressOfExpr expected 1 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:addressOfExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object c_e = null;
      Object a_silver_core_location;
      // A failure while reifying the child is rethrown as ChildReifyTraceException, naming child
      // "e" at position 0 of 1, so the error trace points into the right part of the AST.
      try {c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      a_silver_core_location = null;} catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:addressOfExpr", "e", 1, 0, e); }
      // Only annotationASTs[0] is read, which is safe because the names check above has already
      // required exactly one annotation.
      try {a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);} catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:addressOfExpr", "silver:core:location", e); }
      return new PaddressOfExpr(c_e, a_silver_core_location);
    }

    /**
     * Takes children[0] as the operand and annos[0] as the location; counter is reset to 0 between
     * the two arrays because each array is indexed from its own start.
     */
    public PaddressOfExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
      ++counter;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      ++counter;
      return new PaddressOfExpr(c_e, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:addressOfExpr";
    }

    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() { return "top::Expr ::= e::Expr "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return PaddressOfExpr.occurs_inh; }
    public String[] getChildTypes() { return PaddressOfExpr.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PaddressOfExpr.childInheritedAttributes; }
  }

  public common.RTTIManager.Prodleton<PaddressOfExpr> getProdleton() {
    return PaddressOfExpr.prodleton;
  }

  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Uses only children[0] and annotations[0]; the origin context passed in does not reach the
     * node.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PaddressOfExpr(children[0], annotations[0]); }
    /**
     * Describes a function taking one Expr argument and a named "location" annotation of type
     * Location, and returning Expr; the nesting of AppTypeRep applies those argument types in that
     * order.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:addressOfExpr"; }
  }

  /**
   * Assigns every equation into the shared static tables; an attribute looked up before this runs
   * finds a null slot.
   */
  static void initProductionAttributeDefinitions() {

    // The child's env is the parent's env passed through unchanged, so the operand sees exactly
    // the bindings of its context.
    childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
}
};

      // Rebuilds this production around the child's host attribute instead of this node's own
      // child, so a rewritten operand appears under the new & node.
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return new PaddressOfExpr(
          false,
          context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              java.lang.Object currentTerm = context.getNode();
              
              return Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(currentTerm, null), context)).getAnno_silver_core_location();
            }
          })
        );
      }
}
};
       // The collection is created only if the slot is empty, so the base set here and the piece
       // added further down attach to one shared CAerrors object.
       if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
}
});
        // globalDecls, functionDecls, defs and freeVariables follow the same create-if-empty
        // pattern, with each base set to the operand's value. This class adds no pieces to any of
        // them, so each equals the operand's value.
        if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
}
});
        if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
}
});
        if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
}
});
        if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
}
});

    // controlStmtContext also goes to the child unchanged.
    childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
}
};

      // The printed form is Pparens applied to Pcat of the text "&" followed by the operand's pp.
      // For example, an operand printing as x gives "&" then x inside Pparens.
      synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return Pparens.invoke(
          new OriginContext(context.getNode(), null),
          new Pcat(
            false,
            new Ptext(
              false,
              new StringCatter("&")
            ),
            context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
      )
        );
      }
}
};
      // The type is PpointerType with PnilQualifier as its qualifier argument, wrapping the
      // operand's typerep. For example, an operand of typerep T gives PpointerType(PnilQualifier,
      // T), and the operand's typerep is fetched lazily through the child.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        return new PpointerType(
          false,
          new PnilQualifier(
            false
          ),
          context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
        );
      }
}
};
      // This check now finds the CAerrors object created earlier, so addPiece extends the same
      // collection whose base is the child's errors.
      if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
// Taking the address of a non-lvalue operand is reported as an error.
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).addPiece(
new Lazy() {
public Object eval(DecoratedNode context) {
{
        final OriginContext originCtx = context.originCtx;
        // When the operand's isLValue is true, this yields ConsCell.nil and errors equals the
        // child's errors. When it is false, the result is a one-element list holding a single
        // Perr, so errors gains exactly one entry.
        return
          ((Boolean)context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
            ? ConsCell.nil
            : new ConsCell(
                new Perr(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      java.lang.Object currentTerm = context.getNode();
                      
                      // The error is placed at the operand's location, read from the term the
                      // child was decorated from, not at the location of the & node itself.
                      return Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(currentTerm, null), context.childDecoratedLazy(i_e))).getAnno_silver_core_location();
                    }
                  }),
                  new StringCatter("lvalue required as unary operand for &")
                ),
                ConsCell.nil
              );
      }
}
});
    }

}
