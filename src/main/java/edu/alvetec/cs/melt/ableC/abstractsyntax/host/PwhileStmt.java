/*
 * Defines the tree node for a while statement with a condition expression (child 0) and a body
 * statement (child 1), plus the hooks a runtime uses to build, rebuild and evaluate such nodes.
 * Nodes come from the constructors, the Factory, the Prodleton's reify or constructDirect, or
 * evalUndecorate. Their attribute values come from lazy equations held in shared static arrays,
 * which initProductionAttributeDefinitions fills once for all instances. Those equations rebuild
 * the host tree, pretty-print the loop, gather errors and declarations from both children, and
 * pass scope and loop context down to them. Non-null array slots are only those set in that
 * method, so it must run before any node is evaluated.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PwhileStmt extends NStmt {
  // ---------------------------------------
  // Constants
  
  public static final int i_e = 0;
  public static final int i_b = 1;
  
  /**
   * Type names of the children, in child-index order, returned by Prodleton.getChildTypes.
   */
  public static final String[] childTypes;
  static {
    childTypes = new String[] {
      "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"
    };
  }
  
  /**
   * The local-attribute count comes from Init, and every local array below is sized to it, so one
   * index means the same local in each array.
   */
  public static final int num_local_attrs;
  public static final String[] occurs_local;
  static {
    num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_whileStmt;
    occurs_local = new String[num_local_attrs];
  }
  
  /**
   * These tables are static and shared by all instances, and each slot holds one equation;
   * initProductionAttributeDefinitions fills them, and slots it does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes;
  public static final Lazy[][] childInheritedAttributes;
  public static final Lazy[] localAttributes;
  public static final Lazy[] localDecSites;
  public static final Lazy[][] localInheritedAttributes;
  public static final Lazy[] forwardInheritedAttributes;
  
  public static final boolean[] localIsForward;
  /**
   * Holds one entry per child, in child-index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1,  -1 };
  public static final int[] localInhContextTypeVars;
  static {
    synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];
    // Each child gets its own row, sized by that child's own inherited-attribute count: row 0 uses
    // the Expr count and row 1 the Stmt count.
    childInheritedAttributes = new Lazy[2][];
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NStmt.num_inh_attrs];
    localAttributes = new Lazy[num_local_attrs];
    localDecSites = new Lazy[num_local_attrs];
    localInheritedAttributes = new Lazy[num_local_attrs][];
    forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];
    localIsForward = new boolean[num_local_attrs];
    localInhContextTypeVars = new int[num_local_attrs];
  }
  
  // ---------------------------------------
  // Node data
  
  private Object child_e;
  /**
   * Each child field holds either a finished node or a value not yet demanded; getChild_e and
   * getChild_b overwrite it with the demanded node on first access.
   */
  private Object child_b;
  
  
  // ---------------------------------------
  // Constructor and factory
  
  public PwhileStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_b) {
    // The origin argument is not stored: only the uniqueness flag reaches the superclass, and the
    // two children are kept as given.
    super(isUniqueInvocation);
    this.child_e = c_e;
    this.child_b = c_b;
  }
  
  /**
   * The three shorter constructors chain down to the full one, defaulting isUniqueInvocation to
   * false and origin to null.
   */
  public PwhileStmt(final NOriginInfo origin, final Object c_e, final Object c_b) {
    this(origin, false, c_e, c_b);
  }
  
  public PwhileStmt(final boolean isUniqueInvocation, final Object c_e, final Object c_b) {
    this(null, isUniqueInvocation, c_e, c_b);
  }
  
  public PwhileStmt(final Object c_e, final Object c_b)  {
    this(null, c_e, c_b);
  }
  
  /**
   * Shared runtime descriptor of this production, used to rebuild nodes from AST values and to
   * describe their shape.
   */
  public static final RTTIManager.Prodleton<PwhileStmt> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PwhileStmt> {
    @Override
    public PwhileStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // reify rejects its input in a fixed order: the result type must unify with Stmt, there must
      // be exactly 2 child ASTs, and there must be no annotations, each failure throwing
      // SilverError before any child is reified.
      assert(annotationNames.length == annotationASTs.length);
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:whileStmt AST.");
        }
      }
      // For example, a 3-element childASTs yields "expected 2 child(ren), but got 3."
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:whileStmt expected 2 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = new String[] {};
        // The expected list is empty, so any annotation name at all makes Arrays.equals false and
        // throws.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:whileStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      final Object c_e;
      final Object c_b;
      {
        Object e = null;
        Object b = null;
        // Each child is reified against its declared type in turn; a failure is wrapped with the
        // production name, child name, child count and index (0 or 1), so the trace shows which
        // child broke.
        try {
          e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
          b = null;
        } catch (final SilverException ex) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:whileStmt", "e", 2, 0, ex);
        }
        try {
          b = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[1]);
        } catch (final SilverException ex) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:whileStmt", "b", 2, 1, ex);
        }
        c_e = e;
        c_b = b;
      }
      // The plain two-argument constructor is used, so a reified node is never marked as a unique
      // invocation.
      return new PwhileStmt(c_e, c_b);
    }
    
    @Override
    public PwhileStmt constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in declaration order, condition then body; annos is ignored because the
      // production takes no annotations.
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      final Object c_b = children[counter];
      counter++;
      counter = 0;
      return new PwhileStmt(c_e, c_b);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:whileStmt";
    }
    
    public RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
      return NStmt.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::Stmt ::= e::Expr b::Stmt ";
    }
    
    public int getChildCount() {
      return 2;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    /**
     * occurs_inh is not declared in this class and is resolved from the superclass scope.
     */
    public String[] getOccursInh() {
      return PwhileStmt.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return PwhileStmt.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PwhileStmt.childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PwhileStmt> getProdleton() {
    return prodleton;
  }
  
  /**
   * Factory applies the production like a function to an argument array, taking index 0 as the
   * condition and index 1 as the body; origin context and annotations are not used.
   */
  public static final NodeFactory<NStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NStmt> {
    @Override
    public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PwhileStmt(children[0], children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // The type is built as the curried function Expr -> Stmt -> Stmt: a two-argument function
      // type applied in turn to Expr, then Stmt, then the Stmt result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
      }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:whileStmt";
    }
  }
  
  // ---------------------------------------
  // Accessors
  
  public final NExpr getChild_e() {
    // Util.demand forces the stored child, and the result is written back to the field, so later
    // calls and getChildLazy see the forced node instead of re-evaluating.
    NExpr undecChild = (NExpr) Util.demand(child_e);
    child_e = undecChild;
    return undecChild;
  }
  
  public final NStmt getChild_b() {
    NStmt undecChild = (NStmt) Util.demand(child_b);
    child_b = undecChild;
    return undecChild;
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_e: return getChild_e();
      case i_b: return getChild_b();
      // Any index other than 0 or 1 yields null rather than throwing.
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored value as is, without forcing it or writing anything
    // back.
    switch(index) {
      case i_e: return child_e;
      case i_b: return child_b;
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(final int index) {
    // Neither child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  // ---------------------------------------
  // Translation attributes
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy of this node from the undecorated forms of the decorated
    // context's two children, supplied lazily.
    return new PwhileStmt(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  
  /**
   * With hasForward false, every attribute must come from this production's own tables, and
   * evalForward exists only to fail loudly if called anyway.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:whileStmt erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:whileStmt";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }
  
  // ---------------------------------------
  // Attribute definitions
  
  static void initProductionAttributeDefinitions() {
    // The host attribute rebuilds a while statement from each child's own host value, so any
    // rewriting in the children shows up in the copy; it passes false for isUniqueInvocation.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return new PwhileStmt(
            false,
            context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
            context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
        }
      };
    
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // Builds the concatenation "while", a space, the condition's pp in parentheses, a line,
          // then the body's pp inside braces, passing 2 to Pnestlines for the body; for a
          // condition x and body s this lays out as while (x), then a new line, then braces around
          // s.
          return (Object)PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell((Object)(new Ptext(false, new StringCatter("while"))), new ConsCell((Object)((new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return Pspace.invoke(new OriginContext(context.getNode(), null));
            }
          }))), new ConsCell((Object)((new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return Pparens.invoke(new OriginContext(context.getNode(), null), (Object)(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
            }
          }))), new ConsCell((Object)(new Pline(false)), new ConsCell((Object)((new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return Pbraces.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, (Object)(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)));
                }
              }));
            }
          }))), ConsCell.nil))))));
        }
      };
    
    // Errors are a collection attribute whose one object may already exist in the slot; it is
    // created only when the slot is empty, so the base set here and the piece added further down
    // go to the same instance.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // The base error list is the condition's errors followed by the body's, joined by the
          // List semigroup append with the condition first.
          return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (Object)(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt))}, null);
        }
      });
    
    // globalDecls, functionDecls and freeVariables below follow the same pattern: create the
    // collection only if the slot is empty, then set a base that joins the condition's list before
    // the body's.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (Object)(context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt))}, null);
        }
      });
    
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (Object)(context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt))}, null);
        }
      });
    
    // functionDefs and labelDefs below take their base from the body alone; the condition adds
    // nothing to either.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return (Object)context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
        }
      });
    
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return (Object)context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
        }
      });
    
    // The defs base is a right-nested append of four lists in this order: the condition's global
    // declarations, the body's global declarations, the condition's function declarations, then
    // the body's function declarations; each list is turned into defs by PglobalDeclsDefs or
    // PfunctionDeclsDefs.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // Each operand is wrapped in a Thunk, so no child declarations are converted until the
          // appended result is consumed.
          return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)((new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(), null), (Object)(context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
            }
          }))), (Object)((new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)((new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(), null), (Object)(context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)));
                }
              }))), (Object)((new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)((new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return PfunctionDeclsDefs.invoke(new OriginContext(context.getNode(), null), (Object)(context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
                    }
                  }))), (Object)((new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return PfunctionDeclsDefs.invoke(new OriginContext(context.getNode(), null), (Object)(context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)));
                    }
                  })))}, null);
                }
              })))}, null);
            }
          })))}, null);
        }
      });
    
    // The body's free variables are filtered through PremoveDefsFromNames with the condition's
    // defs before being appended after the condition's own free variables, so names the condition
    // defines are not reported as free in the body.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (Object)((new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), (Object)(context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (Object)(context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)));
            }
          })))}, null);
        }
      });
    
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // The condition is decorated in a scope opened by PopenScopeEnv on top of the
          // statement's inherited env; the parent env itself is passed unevaluated.
          return (Object)PopenScopeEnv.invoke(new OriginContext(context.getNode(), null), (Object)(context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)));
        }
      };
    
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // The body's env is the condition's env with the condition's defs added through PaddEnv,
          // so the body can see what the condition declares while those defs stay inside the scope
          // opened for the condition.
          return (Object)PaddEnv.invoke(new OriginContext(context.getNode(), null), (Object)(context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (Object)((new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return (Object)context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          }))));
        }
      };
    
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // The condition gets the statement's control context unchanged, unlike the body, which
          // gets it through PcontrolEnterLoop further down.
          return (Object)(context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
        }
      };
    
    // This repeats the create-if-empty guard because addPiece needs the collection object to
    // exist.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    // The loop condition must have scalar type after the default conversions
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).addPiece(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // Decorates the condition's typerep, applies its default function, array and lvalue
          // conversion, decorates the result and reads isScalarType; true contributes an empty
          // list, and false a one-element list holding a single error.
          return (Object)(((Boolean)((Decorable)((Decorable)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isScalarType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? ((ConsCell)(ConsCell.nil)) :
            new ConsCell((Object)(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The error is placed at the location annotation of the condition term as it was
                // before decoration, so it points at the condition rather than the whole loop.
                return (Object)(((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location());
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The message text shows the condition's typerep before the default conversion,
                // even though the scalar test runs on the converted type.
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(new StringCatter("While condition must be scalar type, instead it is ")), (Object)((new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return (Object)(PshowType.invoke(new OriginContext(context.getNode(), null), (Object)(context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))));
                  }
                })))}, null);
              }
            }))), (Object)(ConsCell.nil)));
        }
      });
    
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // The body is decorated with the statement's control context passed through
          // PcontrolEnterLoop, so statements nested in the body see that they are inside this
          // loop.
          return (Object)PcontrolEnterLoop.invoke(new OriginContext(context.getNode(), null), (Object)(context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)));
        }
      };
  }
}
