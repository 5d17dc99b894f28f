/*
 * Represents a C type written as a template instance: its written qualifiers, the template name,
 * the template arguments, and the type the instance resolves to. The node forwards to the resolved
 * type, so any attribute without an equation here is answered by that type. Printing, base-type
 * expression building and the qualifier-changing attributes are defined here, so the template form
 * survives them. Equations go into static per-production tables filled by
 * initProductionAttributeDefinitions, and children are kept lazy until first forced. Prodleton and
 * Factory build the node from four children, reflectively or as a function.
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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfilterExtensionQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionQualifiers;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pnotext;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;
import silver.langutil.pp.Ptext;

//   prod (top::Type ::= q::Qualifiers n::String args::TemplateArgs resolved::Type)
@SuppressWarnings("all")
public final class PtemplatedType extends NType {
  /**
   * Child positions, in the order used by the constructors, getChild, childTypes and the static
   * tables: qualifiers, name, arguments, resolved type.
   */
  public static final int i_q = 0;
  public static final int i_n = 1;
  public static final int i_args = 2;
  public static final int i_resolved = 3;
  /**
   * Each child field may hold an unevaluated thunk until its getter forces it; the getter then
   * overwrites the field with the forced value.
   */
  private Object child_q;
  private Object child_n;
  private Object child_args;
  private Object child_resolved;
  /**
   * Every other constructor ends here; the children are stored exactly as given, possibly still
   * lazy, and isUniqueInvocation is passed on to the nonterminal base class.
   */
  public PtemplatedType(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_q, final Object c_n, final Object c_args, final Object c_resolved) {
    super(isUniqueInvocation);
    child_q = c_q;
    child_n = c_n;
    child_args = c_args;
    child_resolved = c_resolved;
  }
  public PtemplatedType(final NOriginInfo origin, final Object c_q, final Object c_n, final Object c_args, final Object c_resolved) {
    this(origin, false, c_q, c_n, c_args, c_resolved);
  }
  public PtemplatedType(boolean isUniqueInvocation, final Object c_q, final Object c_n, final Object c_args, final Object c_resolved) {
    this(null, isUniqueInvocation, c_q, c_n, c_args, c_resolved);
  }
  /**
   * Four-child form used by the factory, reflection and constructDirect; it supplies no origin and
   * a false uniqueness flag through the chain above.
   */
  public PtemplatedType(final Object c_q, final Object c_n, final Object c_args, final Object c_resolved) {
    this(null, c_q, c_n, c_args, c_resolved);
  }
  @SuppressWarnings("unchecked")
  public final NQualifiers getChild_q() {
    // Util.demand forces a stored thunk; writing the result back into the field means later calls
    // reuse the forced qualifiers instead of evaluating the child expression again.
    NQualifiers result = (NQualifiers)Util.demand(child_q);
    child_q = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final StringCatter getChild_n() {
    // The name is a plain StringCatter, not a node, so it is never decorated; callers elsewhere
    // read it through childAsIsLazy.
    StringCatter result = (StringCatter)Util.demand(child_n);
    child_n = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final NTemplateArgs getChild_args() {
    // Forced and cached in the same way as the qualifiers; the arguments are a TemplateArgs node.
    NTemplateArgs result = (NTemplateArgs)Util.demand(child_args);
    child_args = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final NType getChild_resolved() {
    // The resolved type is what this node forwards to, so forcing it here also fixes what the
    // forward will be built from.
    NType result = (NType)Util.demand(child_resolved);
    child_resolved = result;
    return result;
  }
  /**
   * Forces the requested child through its getter; any index outside 0 to 3 gives null rather than
   * an exception.
   */
  public Object getChild(final int index) {
    switch(index){
    case 0:
      return getChild_q();
    case 1:
      return getChild_n();
    case 2:
      return getChild_args();
    case 3:
      return getChild_resolved();
    default:
      return null;
    }
  }
  /**
   * Unlike getChild, returns the stored field untouched, so a pending thunk is handed back without
   * being evaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_q;
      case 1:
        return child_n;
      case 2:
        return child_args;
      case 3:
        return child_resolved;
      default:
        return null;
    }
  }
  /**
   * No child of this production has a declared decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Looks up equations in the static tables filled by initProductionAttributeDefinitions; a slot
   * with no equation there holds null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the undecorated forms of the nonterminal children; the name is a string
   * with nothing to undecorate, so the stored field is reused.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtemplatedType(context.childUndecoratedLazy(0), child_n, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
  }
  public boolean hasForward() { return true; }
  /**
   * The forward is the resolved child's undecorated tree, so the host language treats this node as
   * that type for every attribute not given an equation below.
   */
  public Node evalForward(final DecoratedNode context) {
    return (NType)context.childDecorated(3).undecorate();
  }
  /**
   * No equation in this production fills the forward inherited table.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * The local-attribute tables are sized from this production's count in Init; no equation in this
   * class stores into them.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType"; }
  /**
   * Reports the host Type nonterminal, the same type reify checks the requested result against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
  }

  /**
   * Stores each attribute equation into the static tables; until this runs every slot is null, so
   * it has to be called before any node of this production is decorated.
   */
  static void initProductionAttributeDefinitions() {
    // lpp: the qualifiers, the name and the template arguments in angle brackets
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // Concatenates three documents: each qualifier's pp followed by a space, the name as
          // text, then the arguments' pp list joined by a comma and a space inside angle brackets;
          // qualifier const, name vec and arguments int and float print as const vec<int, float>.
          return new Pcat(false, new Thunk(new Thunk.Evaluable() { public Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() { public Object eval() {
              return Pterminate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
              }), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers));
            }
            })}, null);
          }
          }), new Pcat(false, new Thunk(new Thunk.Evaluable() { public Object eval() {
            // childAsIsLazy is used because the name is a string child with no decoration to go
            // through.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Ptext(false, context.childAsIsLazy(1))}, null);
          }
          }), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable() { public Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() { public Object eval() {
              return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
            }
            })}, null);
          }
          })), new Ptext(false, new StringCatter(">")))));
        }
      };
    // The whole type is printed on the left of a declarator, so nothing goes on the right.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return new Pnotext(false);
        }
      };
    // an error type if the resolved type is one, otherwise a typedef reference to the template instance
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        // The resolved child is matched through its forward chain, so an error type that appears
        // only after one or more forwards is still caught.
        public final Object eval(final DecoratedNode context) {
          final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
            return context.childDecorated(3);
          }
          });
          final Thunk<NBaseTypeExpr> matchFail = new Thunk(new Thunk.Evaluable<NBaseTypeExpr>() { public NBaseTypeExpr eval() {
            new Thunk(new Thunk.Evaluable<NBaseTypeExpr>() { public NBaseTypeExpr eval() {
              return (NBaseTypeExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Type.sv:15:4\n")));
            }
            });
            // Any resolved type that is not an error becomes a PtemplateTypedefTypeExpr built from
            // the written qualifiers, the name wrapped in a Name, and the argNames of the template
            // arguments, so the expression refers to the template instance by name rather than
            // spelling out the resolved type.
            return new PtemplateTypedefTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Pname(false, context.childAsIsLazy(1), Init.global_builtin), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
          }
          });
          return new PatternLazy<DecoratedNode, NBaseTypeExpr>() {
            public final NBaseTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              // Each pass tests the current node, then steps to its forward; the loop stops at the
              // first error type or at a node with no forward. Example: a resolved type that
              // forwards once to an error type misses on the first pass and returns the error
              // expression on the second.
              for (;;) { final DecoratedNode scrutinee = scrutineeIter;
                // The error expression carries an empty qualifier list, so the written qualifiers
                // are not kept on it.
                if (scrutinee.getNode() instanceof PerrorType) { return new PerrorTypeExpr(false, ConsCell.nil); }
                if (!scrutineeIter.getNode().hasForward())
                  return (NBaseTypeExpr)matchFail.eval();
                scrutineeIter = scrutineeIter.forward();
              }
            }
          }.eval(context, (DecoratedNode)matchExpr.eval());
        }
      };
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // A templated type adds no pointer, array or function modifiers of its own, so the
          // modifier is just the base type expression.
          return new PbaseTypeExpr(false);
        }
      };
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // Keeps the written qualifiers and the name, and replaces both the arguments and the
          // resolved type with their canonical forms; the result is still a templated type, so the
          // template name survives canonicalisation.
          return new PtemplatedType(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childAsIsLazy(1), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
        }
      };
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          // Qualifiers become an empty list and the resolved type is stripped the same way, so the
          // outer node and what it forwards to agree; the arguments are kept as written.
          return new PtemplatedType(false, new PnilQualifier(false), context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2)), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
        }
      };
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutExtensionQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return new PtemplatedType(false, new Thunk(new Thunk.Evaluable() { public Object eval() {
            // Only the outer qualifiers are filtered here; the resolved type applies its own
            // withoutExtensionQualifiers, so both views lose the same qualifiers.
            return PfilterExtensionQualifiers.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0)));
          }
          }), context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2)), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutExtensionQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
        }
      };
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return new PtemplatedType(false, new Thunk(new Thunk.Evaluable() { public Object eval() {
            // The parent's added qualifiers come first and this node's own follow, and
            // foldQualifier turns the combined list back into a Qualifiers tree; added const over
            // a written volatile gives the list const, volatile.
            return PfoldQualifier.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public Object eval() {
              // List append comes from the Semigroup instance for List; the added list is read
              // from this node's inherited addedTypeQualifiers, and the written list from the
              // qualifiers child's qualifiers attribute.
              return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_addedTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers)}, null);
            }
            }));
          }
          }), context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2)), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
        }
      };
    // merging with another templated type unions the qualifiers; anything else is left to the resolved type
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mergeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        // Yields a one-argument function; the other type is decorated under this node's context,
        // with no inherited attributes, before it is matched.
        public final Object eval(final DecoratedNode context) {
          return new NodeFactory<NType>() {
            public final NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
              final Thunk<NType> matchExpr = new Thunk(new Thunk.Evaluable<NType>() { public NType eval() {
                return (NType)Util.demandIndex(args, 0);
              }
              });
              final Thunk<NType> matchFail = new Thunk(new Thunk.Evaluable<NType>() { public NType eval() {
                new Thunk(new Thunk.Evaluable<NType>() { public NType eval() {
                  return (NType)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Type.sv:30:4\n")));
                }
                });
                // When no templated type is found anywhere along the other type's forward chain,
                // the whole merge is handed to the resolved type's own mergeQualifiers, so this
                // wrapper is not part of the result.
                return (NType)((NodeFactory)context.childDecorated(3).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mergeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() { public Object eval() {
                  return Util.demandIndex(args, 0);
                }
                })}, null);
              }
              });
              return new PatternLazy<DecoratedNode, NType>() {
                public final NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  for (;;) { final DecoratedNode scrutinee = scrutineeIter;
                    // A templated type was found, either the argument itself or a node reached by
                    // following its forwards.
                    if (scrutinee.getNode() instanceof PtemplatedType) {
                      final Thunk<DecoratedNode> patQ = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
                        return scrutinee.childDecorated(0);
                      }
                      });
                      // The merged node keeps this node's name and arguments; its qualifiers are
                      // the union of this node's qualifiers attribute and the other node's written
                      // qualifiers.
                      return new PtemplatedType(false, new Thunk(new Thunk.Evaluable() { public Object eval() {
                        // This production gives qualifiers on Type no equation, so the value read
                        // here comes through the forward from the resolved type.
                        return PunionQualifiers.invoke(originCtx, context.contextSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), new Thunk(new Thunk.Evaluable() { public Object eval() {
                          return ((DecoratedNode)patQ.eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
                        }
                        }));
                      }
                      }), context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable() { public Object eval() {
                        // The resolved child is merged with the whole argument, not with the
                        // argument's resolved type, so the resolved type's own mergeQualifiers
                        // decides how the two combine.
                        return ((NodeFactory)context.childDecorated(3).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mergeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() { public Object eval() {
                          return Util.demandIndex(args, 0);
                        }
                        })}, null);
                      }
                      }));
                    }
                    if (!scrutineeIter.getNode().hasForward())
                      return (NType)matchFail.eval();
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, ((NType)matchExpr.eval()).decorate(context, (Lazy[])null));
            }
            // Describes this lambda to reflective code as a function from Type to Type.
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
            }

            public final String toString() {
              return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Type.sv:29:24";
            }
          };
        }
      };
    // The resolved child receives the same addedTypeQualifiers as this node, so its
    // withTypeQualifiers adds the same list that is folded into the outer qualifiers.
    childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_addedTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_addedTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
        }
      };
  }

  /**
   * Single shared descriptor used by reflection to rebuild this production from an AST.
   */
  public static final RTTIManager.Prodleton<PtemplatedType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtemplatedType> {
    @SuppressWarnings("unchecked")
    public PtemplatedType reify(final NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // All checks run before any child is reified: the requested type must unify with Type, there
      // must be exactly four children and no annotations, and a mismatch raises a SilverError
      // naming it.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType AST.");
      if (childASTs.length != 4)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_q = null;
      try {
        // Each child is reified against its declared type; a failure is rethrown with the child
        // name, the child count and the child index, so the trace shows which of the four failed.
        c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType", "q", 4, 0, e);
      }
      Object c_n = null;
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType", "n", 4, 1, e);
      }
      Object c_args = null;
      try {
        c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType", "args", 4, 2, e);
      }
      Object c_resolved = null;
      try {
        c_resolved = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType", "resolved", 4, 3, e);
      }
      // Reflection supplies no origin, so the node is built with none.
      return new PtemplatedType(c_q, c_n, c_args, c_resolved);
    }
    /**
     * Children are read in declaration order q, n, args, resolved; annos is not read because the
     * production has no annotations.
     */
    public PtemplatedType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_q = children[counter];
      counter++;
      Object c_n = children[counter];
      counter++;
      Object c_args = children[counter];
      counter++;
      Object c_resolved = children[counter];
      counter++;
      counter = 0;
      return new PtemplatedType(c_q, c_n, c_args, c_resolved);
    }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType"; }
    public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
    public String getTypeUnparse() { return "top::Type ::= q::Qualifiers n::String args::TemplateArgs resolved::Type "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PtemplatedType> getProdleton() {
    return prodleton;
  }
  /**
   * Function-style constructor for the production; the children arrive positionally, in the same
   * order as the constructor's parameters.
   */
  public static final NodeFactory<NType> factory = new Factory();
  public static final class Factory extends NodeFactory<NType> {
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtemplatedType(children[0], children[1], children[2], children[3]);
    }
    /**
     * Curried type with four positional parameters and no named ones: Qualifiers, String,
     * TemplateArgs and Type in, Type out.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")); }
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templatedType"; }
  }
  /**
   * Nonterminal type names of the children; the name slot is null because a String child is not a
   * nonterminal.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", null, "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs", "edu:umn:cs:melt:ableC:abstractsyntax:host:Type" };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templatedType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equation tables are shared by every node of this production and filled once by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the three nonterminal children get inherited tables, each sized for its own
    // nonterminal, and slot 1 for the string name stays null; the table for child 3 is created
    // here during class initialisation, before initProductionAttributeDefinitions can store
    // addedTypeQualifiers into it.
    childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTemplateArgs.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
  }
}
