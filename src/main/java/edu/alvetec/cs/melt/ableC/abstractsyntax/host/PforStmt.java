/*
 * Defines the tree node for a C for loop with three optional expression clauses and a body
 * statement, plus the attribute equations that analyze and print it. Children are stored possibly
 * unevaluated and forced on first access; all instances share static equation tables that
 * initProductionAttributeDefinitions fills and the runtime looks up by attribute index. The
 * environment flows left to right: clause 0 opens a new scope and each later child sees the
 * definitions of the ones before it. Prodleton rebuilds a node reflectively from an AST, and
 * Factory builds one when the production is used as a function value.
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PfromMaybe;
import silver.core.Ploc;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Psemi;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Node for one for loop whose four children sit in the child_ fields. It never forwards, so every
 * attribute a Stmt needs from it must come from the equations installed in
 * initProductionAttributeDefinitions.
 */
public final class PforStmt extends NStmt {
  /**
   * Child positions shared by getChild, getChildLazy, the childInheritedAttributes rows and the
   * childDecoratedSynthesizedLazy calls. Index 0 is printed before the first semicolon, 1 is the
   * condition that gets type-checked, 2 is printed last inside the parentheses, and 3 is the body
   * statement.
   */
  public static final int i_i = 0;
  public static final int i_c = 1;
  public static final int i_s = 2;
  public static final int i_b = 3;
  /**
   * Nonterminal names of the children in index order; Prodleton hands this array to reflective
   * tooling through getChildTypes, so its order must match the child indices above.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};
  /**
   * Sized from a count kept in Init, so every local-attribute array below has one slot per local
   * of this production, including the condition-type local defined near the end of the static
   * setup.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_forStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equation table indexed by synthesized-attribute id and shared by every instance; a slot stays
   * null until initProductionAttributeDefinitions installs an equation for it, and getSynthesized
   * returns that null as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; each row is allocated in the static block with the inherited-attribute
   * count of that child's nonterminal, so the rows for the three MaybeExpr children and the Stmt
   * body can differ in length.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Only consulted for nodes that forward; hasForward returns false here, so the runtime has no
   * reason to read it for this production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1, meaning none of the four children has an inherited-context type
   * variable to resolve.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, which may be a thunk; the
   * typed getters overwrite it with the forced value so later reads skip evaluation.
   */
  private Object child_i;
  private Object child_c;
  private Object child_s;
  private Object child_b;
  static {
    // Rows 0 to 2 are sized for MaybeExpr and row 3 for Stmt; the equation assignments later index
    // into these rows, so an attribute id beyond a row's length would throw there.
    childInheritedAttributes[0] = new Lazy[NMaybeExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NMaybeExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NMaybeExpr.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NStmt.num_inh_attrs];
  }
  /**
   * Single shared instances: the Prodleton serves reflection and getProdleton, and the Factory
   * lets the production be passed around and applied as a function.
   */
  public static final RTTIManager.Prodleton<PforStmt> prodleton = new Prodleton();
  public static final NodeFactory<NStmt> factory = new Factory();
  /**
   * The origin argument is not used by this constructor; only the uniqueness flag reaches the
   * superclass, and the four children are kept exactly as given, possibly still unevaluated.
   */
  public PforStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i, final Object c_c, final Object c_s, final Object c_b) {
    super(isUniqueInvocation);
    child_i = c_i;
    child_c = c_c;
    child_s = c_s;
    child_b = c_b;
  }
  /**
   * Convenience form that marks the node as not a unique invocation.
   */
  public PforStmt(final NOriginInfo origin, final Object c_i, final Object c_c, final Object c_s, final Object c_b) {
    this(origin, false, c_i, c_c, c_s, c_b);
  }
  /**
   * Convenience form with a null origin and caller-chosen uniqueness.
   */
  public PforStmt(final boolean isUniqueInvocation, final Object c_i, final Object c_c, final Object c_s, final Object c_b) {
    this(null, isUniqueInvocation, c_i, c_c, c_s, c_b);
  }
  /**
   * Shortest form, used by undecoration, reflection and the Factory: null origin and not unique.
   */
  public PforStmt(final Object c_i, final Object c_c, final Object c_s, final Object c_b) {
    this(null, c_i, c_c, c_s, c_b);
  }
  /**
   * Util.demand forces the stored value if it is a thunk; the cast throws ClassCastException when
   * something other than a MaybeExpr was stored. The result replaces the field so the thunk is
   * evaluated only once.
   */
  public final NMaybeExpr getChild_i() {
    NMaybeExpr result = (NMaybeExpr)Util.demand(child_i);
    child_i = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as getChild_i, applied to the condition child at index 1.
   */
  public final NMaybeExpr getChild_c() {
    NMaybeExpr result = (NMaybeExpr)Util.demand(child_c);
    child_c = result;
    return result;
  }
  /**
   * Same force-and-cache pattern for the child at index 2.
   */
  public final NMaybeExpr getChild_s() {
    NMaybeExpr result = (NMaybeExpr)Util.demand(child_s);
    child_s = result;
    return result;
  }
  /**
   * Forces and caches the body; here the cast is to NStmt rather than NMaybeExpr, matching the
   * body's declared type.
   */
  public final NStmt getChild_b() {
    NStmt result = (NStmt)Util.demand(child_b);
    child_b = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_i();
      case 1:
        return getChild_c();
      case 2:
        return getChild_s();
      case 3:
        return getChild_b();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_i;
      case 1:
        return child_c;
      case 2:
        return child_s;
      case 3:
        return child_b;
      default:
        return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index, valid or not, maps to null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Plain array lookup in the shared table; an id with no installed equation returns null, and an
   * id past the table length throws.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Per-local inherited equations; the one local here has no row assigned in the static setup, so
   * its entry is whatever the array was created with.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the decorated context, passing each child's undecorated form
   * lazily so no child is forced just to undecorate the loop.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PforStmt(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
  }
  /**
   * Returning false tells the runtime to use this node's own equations; evalForward below must
   * therefore never be reached.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reaching this means a caller ignored hasForward, so it fails loudly with an internal error
   * rather than producing a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt erroneously claimed to forward");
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
  /**
   * Taken from the Init count, so it agrees with the length of every local array declared above.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt";
  }
  /**
   * Every for loop is typed as the plain Stmt nonterminal; there are no type parameters to fill
   * in.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }
  /**
   * Installs every equation this production defines into the shared static tables. It must run
   * before any PforStmt is decorated, because until then the table slots consulted by
   * getSynthesized and the child rows are null.
   */
  static void initProductionAttributeDefinitions() {
    // The host attribute rebuilds the loop from each child's own host value, with the uniqueness
    // flag false; children are passed lazily, so a child's host form is computed only when the new
    // node reads it.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new PforStmt(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      }
    };
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Pretty-prints as the text "for", a parenthesized clause list, a line break, then the
        // body in braces indented by 2. With clauses printing as "x = 0", "x < n" and "x++", the
        // header is "for(x = 0; x < n; x++)"; no space is added between "for" and the parenthesis.
        // Each clause is separated by a semicolon followed by a space.
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("for")), new ConsCell(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new ConsCell(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return Psemi.invoke(new OriginContext(context.getNode(), null));
                  }
                }), new ConsCell(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return Pspace.invoke(new OriginContext(context.getNode(), null));
                  }
                }), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new ConsCell(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return Psemi.invoke(new OriginContext(context.getNode(), null));
                  }
                }), new ConsCell(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return Pspace.invoke(new OriginContext(context.getNode(), null));
                  }
                }), new ConsCell(context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), ConsCell.nil))))))));
              }
            }));
          }
        }), new ConsCell(new Pline(false), new ConsCell(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return Pbraces.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // Nesting by 2 indents every line of the body's printed form two columns inside
                // the braces; the body's own pp is fetched lazily from child 3.
                return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
              }
            }));
          }
        }), ConsCell.nil)))));
      }
    };
    // errors is a collection attribute: one CAerrors object per table slot gathers a base value
    // plus pieces. The null check reuses an object that is already installed so contributions
    // attach to the same collector instead of replacing it.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
              }
            })}, null);
          }
        })}, null);
      }
    });
    // globalDecls uses the same collection pattern as errors: reuse an existing collector or
    // create one, then set its base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
              }
            })}, null);
          }
        })}, null);
      }
    });
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
              }
            })}, null);
          }
        })}, null);
      }
    });
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(3).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    });
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(3).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    });
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Each segment sits in its own thunk, so a child's declarations are converted to
        // definitions only when the list is walked that far.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));
                  }
                }), new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                      }
                    }), new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return PfunctionDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));
                          }
                        }), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                return PfunctionDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));
                              }
                            }), new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    return PfunctionDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));
                                  }
                                }), new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    return PfunctionDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                                  }
                                })}, null);
                              }
                            })}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
    });
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // Child 1 is filtered only by child 0's defs, matching the environment it is given
                // below.
                return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        // The defs removed from child 2's free names are child 0's followed by
                        // child 1's, mirroring the environment chain where child 2 sees both.
                        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr)}, null);
                      }
                    }), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr));
                  }
                }), new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        // For the body the removed defs are those of children 0, 1 and 2, appended
                        // in that order; the body's own defs are not subtracted here.
                        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr)}, null);
                          }
                        })}, null);
                      }
                    }), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
    });
    // Child 0's environment opens a new scope over the loop's inherited env, so definitions made
    // in the loop's clauses start in a scope of their own. The loop's env is passed lazily, so it
    // is read only when the child needs it.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return PopenScopeEnv.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      }
    };
    // Child 1 sees child 0's environment extended with child 0's defs. The base environment is
    // read back from child 0's decorated node, so it is exactly the opened scope computed above.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr);
          }
        }));
      }
    };
    // Child 2 continues the chain: child 1's inherited env plus child 1's defs, so it sees
    // everything defined in clauses 0 and 1.
    childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return context.childDecorated(1).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr);
          }
        }));
      }
    };
    // The body gets child 2's env plus child 2's defs. Reordering these chained equations, for
    // example taking child 1's env from the loop directly, would hide definitions from clause 0
    // from the later children.
    childInheritedAttributes[3][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return context.childDecorated(2).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr);
          }
        }));
      }
    };
    // The three expression clauses receive the loop's controlStmtContext unchanged; only the body,
    // set further down, gets a context that enters a loop. The assignment order 2, 0, 1 does not
    // matter because each fills a separate table slot.
    childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    // type of the loop condition, or an error type when the condition is absent
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt_sv_261_2_cty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_forStmt] = new Lazy() {
      // fromMaybe returns child 1's maybeTyperep when it holds a type and a fresh errorType when
      // it is empty; the cast only adjusts the static type of the result.
      public final Object eval(final DecoratedNode context) {
        return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new PerrorType(false), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeTyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr)));
      }
    };
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The condition type is converted with defaultFunctionArrayLvalueConversion, that result
        // is decorated here with no inherited attributes, and isScalarType decides the outcome.
        // True yields no error; false yields exactly one error whose text uses the unconverted
        // condition type. An absent condition is checked as errorType, whose own isScalarType
        // answer decides whether an error appears.
        return ((Boolean)((Decorable)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt_sv_261_2_cty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_forStmt).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isScalarType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? ConsCell.nil : new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Ploc(false, new StringCatter("TODOfor1"), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1)), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // The message is joined with the String semigroup's append; the type text sits in a
            // thunk, so showType runs only when the message itself is read.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("For condition must be scalar type, instead it is "), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // showType is given the undecorated form of the condition-type local, obtained
                // lazily through transformUndecorate.
                return PshowType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt_sv_261_2_cty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_forStmt)));
              }
            })}, null);
          }
        })), ConsCell.nil);
      }
    });
    // The body's control context is the loop's context passed through controlEnterLoop; the loop's
    // context is supplied lazily and only read when the body demands it.
    childInheritedAttributes[3][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return PcontrolEnterLoop.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      }
    };
  }
  /**
   * Reflection support: reify rebuilds a node from an AST value with full checks, while
   * constructDirect takes already built children without any.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PforStmt> {
    public PforStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and values are parallel arrays, so their lengths must agree; this is
      // checked only when Java assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);
      // The requested result type must unify with Stmt; asking for any incompatible nonterminal
      // fails here before any child is touched.
      BaseTypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt AST.");
      }
      // Exactly four child ASTs are required. Three or five fail with a message that reports the
      // count actually received.
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so any non-empty annotationNames array fails the
      // comparison and is rejected.
      String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_i;
      Object c_c;
      Object c_s;
      Object c_b;
      // Each child is reified against its declared type in index order; a failure is rewrapped
      // with the production name, the child's name, the child count 4 and its index. A bad body,
      // for instance, reports child "b" at index 3, so the first failing child stops the whole
      // reify.
      c_i = null;
      try {
        c_i = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt", "i", 4, 0, e);
      }
      c_c = null;
      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt", "c", 4, 1, e);
      }
      c_s = null;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt", "s", 4, 2, e);
      }
      c_b = null;
      try {
        c_b = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt", "b", 4, 3, e);
      }
      // The reified children are already values, not thunks; the node gets the default null origin
      // and is not a unique invocation.
      PforStmt reified = new PforStmt(c_i, c_c, c_s, c_b);
      return reified;
    }
    /**
     * Reads the first four entries of children in index order and ignores annos; there is no
     * length check, so an array with fewer than four entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public PforStmt constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      Object c_i = children[counter];
      counter++;
      Object c_c = children[counter];
      counter++;
      Object c_s = children[counter];
      counter++;
      Object c_b = children[counter];
      counter++;
      counter = 0;
      PforStmt constructed = new PforStmt(c_i, c_c, c_s, c_b);
      return constructed;
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt";
    }
    /**
     * Links back to the Stmt nonterminal's shared descriptor, used by the runtime to find sibling
     * productions.
     */
    public RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
      return NStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature; the child names and order here match the child indices used
      // throughout the class.
      return "top::Stmt ::= i::MaybeExpr c::MaybeExpr s::MaybeExpr b::Stmt ";
    }
    /**
     * Must stay in step with getNumberOfChildren, childTypes and the four-child check in reify.
     */
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns occurs_inh from the superclass side, the inherited attributes declared on Stmt
     * rather than any list kept by this production.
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
  public RTTIManager.Prodleton<PforStmt> getProdleton() {
    return prodleton;
  }
  /**
   * Lets the production be applied like a function: the four arguments become the children,
   * possibly as thunks.
   */
  public static final class Factory extends NodeFactory<NStmt> {
    /**
     * The origin context and annotations are ignored, and the children array must hold at least
     * four entries; extra entries are never read.
     */
    public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PforStmt(children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // Curried function type built inside out: a four-argument function applied to MaybeExpr,
      // MaybeExpr, MaybeExpr and Stmt in child order, with the last applied Stmt as the result
      // type. The empty name array means there are no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    /**
     * Printing the factory shows the full production name, the same string that getName returns.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:forStmt";
    }
  }
}
