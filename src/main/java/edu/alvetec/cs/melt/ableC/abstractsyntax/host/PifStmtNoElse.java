/*
 * Defines the tree node for an if statement that has an Expr child and a Stmt child but no else
 * branch. It is a Stmt production that gets its meaning mostly by forwarding to an if statement
 * whose else part is an empty statement. Children are held lazily and cached once forced. Static
 * attribute tables hold its equations: both children inherit the node's env, and pp prints the
 * statement directly instead of through the forward. The Factory and Prodleton build nodes from
 * child arrays or from reified ASTs, checking type, child count and annotations first.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PifStmtNoElse extends NStmt  {

  /**
   * Slot indices shared by getChild, getChildLazy and the context calls; the Expr child is slot 0
   * and the Stmt child slot 1, matching childTypes, the constructor order and the Factory's
   * children array.
   */
  public static final int i_c = 0;
  public static final int i_t = 1;

  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"
  };

  /**
   * Taken from Init, this count sizes every local-attribute table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ifStmtNoElse;

  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_c;
  private Object child_t;

  public PifStmtNoElse(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object c_t) {
    super(isUniqueInvocation);
    this.child_c = c_c;
    this.child_t = c_t;
  }

  public PifStmtNoElse(final NOriginInfo origin, final Object c_c, final Object c_t) {
    this(origin, false, c_c, c_t);
  }

  public PifStmtNoElse(final boolean isUniqueInvocation, final Object c_c, final Object c_t) {
    this(null, isUniqueInvocation, c_c, c_t);
  }

  public PifStmtNoElse(final Object c_c, final Object c_t) {
    this(null, c_c, c_t);
  }

  /**
   * Forces the stored value with Util.demand and writes the result back into the field, so later
   * calls demand the forced node instead of the original thunk; the cast throws if the value is
   * not an NExpr.
   */
  public final NExpr getChild_c() {
    final NExpr result = (NExpr)Util.demand(child_c);
    child_c = result;
    return result;
  }

  public final NStmt getChild_t() {
    final NStmt result = (NStmt)Util.demand(child_t);
    child_t = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Any index other than 0 or 1 gives null instead of throwing.
    switch (index) {
      case i_c: return getChild_c();
      case i_t: return getChild_t();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field without forcing it, so the result is a thunk or an already forced node
    // depending on whether the typed getter has run.
    switch (index) {
      case i_c: return child_c;
      case i_t: return child_t;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index gives null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  /**
   * True because evalForward always supplies a forward tree.
   */
  @Override
  public boolean hasForward() { return true; }

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * One inherited-attribute table per child: slot 0 is sized by NExpr's inherited count, slot 1 by
   * this Stmt nonterminal's count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites  = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Builds a fresh node from the lazily undecorated children of the decorated context, using the
    // two-argument constructor, so origin is null and the node is not a unique invocation.
    return new PifStmtNoElse(context.childUndecoratedLazy(i_c),context.childUndecoratedLazy(i_t));
  }

  // Forwards to an if statement whose else branch is an empty statement.
  @Override
  public Node evalForward(DecoratedNode context) {
    // Both children are handed over as undecorated thunks of the decorated children, so the
    // forward tree sees the same child values without forcing them here.
    return new PifStmt(false,
      Thunk.transformUndecorate(context.childDecoratedLazy(i_c)),
      Thunk.transformUndecorate(context.childDecoratedLazy(i_t)),
      new PnullStmt(false));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public static final String[] occurs_local = new String[num_local_attrs];
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmtNoElse"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"); }

  public static final class Factory extends NodeFactory<NStmt> {
    @Override
    public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin context and annotations are ignored; children must hold the Expr at index 0 and the
      // Stmt at index 1.
      return new PifStmtNoElse(children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type Expr -> Stmt -> Stmt: a two-argument function type applied to Expr, then
      // Stmt, then the Stmt result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), 
      new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), 
      new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), 
      new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmtNoElse"; }
  }

  public static final NodeFactory<NStmt> factory = new Factory();

  public static final class Prodleton extends RTTIManager.Prodleton<PifStmtNoElse> {
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmtNoElse"; }
    public RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
    public String getTypeUnparse() { return "top::Stmt ::= c::Expr t::Stmt "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

    @Override
    public PifStmtNoElse reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);

      // The requested type must unify with Stmt; asking to reify this production as an Expr, for
      // example, fails here with a SilverError.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmtNoElse AST.");
      }

      // The count must be exactly 2; a call with 1 or 3 child ASTs stops here.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmtNoElse expected 2 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      // Only an empty names array equals the empty expected array, so any annotation at all is
      // rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmtNoElse expected " + Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      final Object c_c, c_t;
      // Each child is reified against its declared type; a failure is rewrapped with the
      // production name, child name, child count 2 and the child's index, so the trace shows which
      // child broke.
      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmtNoElse", "c", 2, 0, e);
      }
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:ifStmtNoElse", "t", 2, 1, e);
      }

      return new PifStmtNoElse(c_c, c_t);
    }

    @Override
    public PifStmtNoElse constructDirect(final Object[] children, final Object[] annos) {
      // Walks the children array in slot order; fewer than two entries throws
      // ArrayIndexOutOfBoundsException, and annos is not read.
      int counter = 0;
      final Object c_c = children[counter]; ++counter;
      final Object c_t = children[counter]; ++counter;
      counter = 0;
      return new PifStmtNoElse(c_c, c_t);
    }

  }
  public static final RTTIManager.Prodleton<PifStmtNoElse> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PifStmtNoElse> getProdleton() { return prodleton; }

  /**
   * Fills the static equation tables; until it runs, these slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // The Expr child's env is the parent's env unchanged, read under the Stmt attribute index and
    // stored under the Expr index, since the two indices are separate Init constants.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    // The Stmt child inherits the same env value unchanged.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    // pp is the concatenation of "if", a space, the Expr child's pp in parentheses, a line break,
    // and the Stmt child's pp nested by 2 inside braces; for an Expr printing x and a Stmt
    // printing y this gives if (x) on one line followed by y inside braces.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each piece after the literal text is wrapped in a Thunk, so the children's pp values are
        // only demanded when the concatenation needs them.
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("if")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pspace.invoke(new OriginContext(context.getNode(), null));
          }
        }), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pparens.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_c, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
          }
        }), new ConsCell(new Pline(false), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pbraces.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The Stmt child's pp is fetched lazily from the decorated child and indented by 2
                // before the braces wrap it.
                return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
              }
            }));
          }
        }), ConsCell.nil))))));
      }
    };
  }
}
