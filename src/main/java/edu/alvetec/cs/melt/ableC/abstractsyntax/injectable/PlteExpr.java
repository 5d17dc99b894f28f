/*
 * Represents a "<=" comparison expression node with two expression children and a location
 * annotation, and defines how it behaves during attribute decoration. Each instance holds only its
 * children and its annotation. Every equation lives in static tables indexed by attribute number,
 * and those tables stay empty until initProductionAttributeDefinitions fills them. Pretty-printing
 * and child environment propagation are defined here. Other attributes come through evalForward,
 * which wraps a host comparison over runtime-modified operands in warning and qualifier wrappers.
 * The Prodleton rebuilds nodes from reflected ASTs, and the Factory builds them from positional
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PlteExpr extends NExpr {
	/**
	 * Child index of the left operand: getChild, getChildLazy, evalUndecorate and the equations in
	 * initProductionAttributeDefinitions all rely on lhs being 0 and rhs being 1.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Declared type name of each child, in child order; the Prodleton hands this array out through
	 * getChildTypes.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
	/**
	 * Size of every per-local array below; the Init constants used to index those arrays must all
	 * be smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute number; num_syn_attrs is not declared here, so it comes
	 * from NExpr's hierarchy, and any slot not assigned in initProductionAttributeDefinitions
	 * stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; each row is allocated in the static block below, so equations can be
	 * stored into it directly by inherited-attribute index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward tree; nothing here assigns into it, so every slot keeps
	 * its null default.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Rows must exist before initProductionAttributeDefinitions stores env and
		// controlStmtContext equations into them, or those stores would throw
		// NullPointerException.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	/**
	 * Kept as Object so a child may be an unevaluated thunk; the typed getters force it and
	 * replace the field with the forced value.
	 */
	private Object child_lhs;
	private Object child_rhs;
	/**
	 * The location goes to NExpr together with the uniqueness flag; the children are stored
	 * exactly as passed, so lazy values stay unforced.
	 */
	public PlteExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_lhs = c_lhs;
		child_rhs = c_rhs;
	}
	/**
	 * Shorter overloads fill in false for isUniqueInvocation and null for origin, then delegate to
	 * the full constructor.
	 */
	public PlteExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	public PlteExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}
	public PlteExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Util.demand forces a possibly lazy child, and writing the result back means later calls skip
	 * the forcing; a value that is not an NExpr fails the cast.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}
	/**
	 * Forces the child at index i; any index other than 0 or 1 yields null rather than an
	 * exception.
	 */
	public final Object getChild(final int i) {
		switch (i) {
			case 0:
				return getChild_lhs();
			case 1:
				return getChild_rhs();
			default:
				return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch (i) {
			case 0:
				return child_lhs;
			case 1:
				return child_rhs;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch (i) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Lookups into the shared static tables; an index beyond the table length throws
	 * ArrayIndexOutOfBoundsException, and an unset slot gives null.
	 */
	public final Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Builds a fresh node from the context's undecorated children while keeping this node's
	 * location; origin and uniqueness fall back to the defaults of the three-argument constructor.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PlteExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
	}
	/**
	 * Returning true lets decoration fall back to the tree from evalForward for any attribute this
	 * node defines no equation for.
	 */
	public final boolean hasForward() {
		return true;
	}
	/**
	 * The forward is wrapWarnExpr(errors, wrapQualifiedExpr(injectedQualifiers, host lteExpr(fst,
	 * snd, location), location), location), where fst and snd come from the modLhsRhs local pair.
	 * Every argument past the first is a thunk, so the pair and the host node are built only when
	 * the forward's children are demanded.
	 */
	public final Node evalForward(final DecoratedNode context) {
		return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr), new common.Thunk(new common.Thunk.Evaluable() {
			public final Object eval() {
				return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlteExpr(false, new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						// modLhsRhs is read as a pair: its first component becomes the host
						// comparison's left operand, and its second, on the next thunk, the right.
						return ((silver.core.Afst) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_570_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr)).getAnno_silver_core_fst();
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						return ((silver.core.Asnd) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_570_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr)).getAnno_silver_core_snd();
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						// Each location in the forward tree is read from the term that was
						// decorated through context, not from this instance's own annotation
						// field.
						return ((silver.core.Alocation) silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
					}
				})), new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						return ((silver.core.Alocation) silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
					}
				}));
			}
		}), new common.Thunk(new common.Thunk.Evaluable() {
			public final Object eval() {
				return ((silver.core.Alocation) silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
			}
		}));
	}
	/**
	 * Always the shared forwardInheritedAttributes array, so every instance reports the same
	 * forward equations.
	 */
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Per-local flag from the shared table; nothing in this class sets an entry, so each stays at
	 * the boolean default.
	 */
	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * occurs_local is allocated but never filled here, so each entry is null unless set from
	 * elsewhere.
	 */
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lteExpr";
	}
	/**
	 * A new BaseTypeRep is created on each call; callers should compare it by type name, not by
	 * reference.
	 */
	public final TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * One Prodleton shared by all instances; getProdleton always returns this same object.
	 */
	public final static RTTIManager.Prodleton<PlteExpr> prodleton = new PlteExpr.Prodleton();
	public final RTTIManager.Prodleton<PlteExpr> getProdleton() {
		return prodleton;
	}
	public final static class Prodleton extends RTTIManager.Prodleton<PlteExpr> {
		/**
		 * Rebuilds a node from reflected ASTs in a fixed order of checks: the result type must
		 * unify with Expr, there must be exactly two children, and the annotation names must be
		 * exactly the location annotation. Then each child is reified as an Expr and the
		 * annotation as a Location. For example, three child ASTs fail with "expected 2
		 * child(ren), but got 3."
		 */
		public final PlteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// A Java assert, which runs only when assertions are enabled; with them off,
			// mismatched arrays reach the Arrays.equals check or the annotation indexing.
			assert annotationNames.length == annotationASTs.length;
			int annoIndex = 0;
			final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lteExpr AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lteExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals compares length and order, so a missing or extra annotation name fails
			// here before any reification starts.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lteExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lhs = null;
			try {
				c_lhs = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps the failure with the production name, the child name "lhs", the child
				// count 2 and index 0, so the trace shows which operand failed to reify.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lteExpr", "lhs", 2, 0, e);
			}
			Object c_rhs = null;
			try {
				c_rhs = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (final SilverException e) {
				// Same wrapping as for lhs, with child name "rhs" and index 1.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lteExpr", "rhs", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				// Only one annotation is expected, so annotationASTs[0] is the location after the
				// name check above.
				a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lteExpr", "silver:core:location", e);
			}
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PlteExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		/**
		 * Reads children in lhs, rhs order, then resets counter to 0 because annotations are
		 * indexed from their own array. There are no length checks: arrays that are too short
		 * throw ArrayIndexOutOfBoundsException.
		 */
		public final PlteExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = children[counter];
			++counter;
			final Object c_rhs = children[counter];
			++counter;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			++counter;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PlteExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lteExpr";
		}
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Readable signature of this production: an Expr built from two Expr children named
			// lhs and rhs.
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}
		public final int getChildCount() {
			return 2;
		}
		/**
		 * Matches the single location annotation that reify and constructDirect expect.
		 */
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildTypes() {
			return PlteExpr.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return PlteExpr.childInheritedAttributes;
		}
	}
	public final static NodeFactory<NExpr> factory = new PlteExpr.Factory();
	public final static class Factory extends NodeFactory<NExpr> {
		/**
		 * Builds a node from positional arrays exactly as constructDirect does: children[0] is
		 * lhs, children[1] is rhs and annotations[0] is the location.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlteExpr(children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried function type: a two-argument function with one named annotation,
			// "location", applied in turn to Expr, Expr and Location, and yielding Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lteExpr";
		}
	}
	/**
	 * Stores every equation this node defines into the static tables. Both children inherit env
	 * and controlStmtContext unchanged, pp is defined, and the three collection locals get their
	 * base values. modLhsRhs is derived from runtimeMods. Decoration of any instance sees only
	 * what has been stored here.
	 */
	static void initProductionAttributeDefinitions() {
		// The left child's env is this node's own inherited env passed through unchanged; the next
		// equation does the same for the right child.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// controlStmtContext is likewise passed unchanged to both operands, so each sees the same
		// surrounding control context as the comparison itself.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// pp is parens(concat[lhs.pp, space, "<=", space, rhs.pp]); for operands that print as a
		// and b, the result is "(a <= b)".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						// Child pp values are taken lazily from the decorated children, so an
						// operand is printed only when this concatenation is forced.
						return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
							public final Object eval() {
								return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
							}
						}), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("<=")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
							public final Object eval() {
								return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
							}
						}), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
					}
				}));
			}
		};
		((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr]).setBase(new Lazy() {
			// Base value of the errors collection. It is the empty list only when the inherited
			// env, after following forwards, is an emptyEnv_i node and the control context's
			// returnType is nothing. Any other case goes to matchFail.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable() {
					public final ConsCell eval() {
						// Inherited env, wrapped in a thunk so it is read only when the pattern
						// match below starts.
						final Thunk<DecoratedNode> envNode = new common.Thunk(new common.Thunk.Evaluable() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
							public final ConsCell eval() {
								// The inherited control context is decorated with no inherited
								// attributes just to read its returnType; the thunk defers this
								// until env has already matched emptyEnv_i.
								final Thunk<NMaybe> controlReturnType = new common.Thunk(new common.Thunk.Evaluable() {
									public final NMaybe eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
									public final ConsCell eval() {
										final Thunk<ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
											public final ConsCell eval() {
												return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
													public final ConsCell eval() {
														final Thunk<ConsCell> innerFail = new common.Thunk(new common.Thunk.Evaluable() {
															public final ConsCell eval() {
																return (ConsCell) Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:566:13\n")));
															}
														});
														return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
															public final ConsCell eval() {
																new common.Thunk(new common.Thunk.Evaluable() {
																	public final ConsCell eval() {
																		return (ConsCell) innerFail.eval();
																	}
																});
																return common.ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Matches the env node against emptyEnv_i. On a miss, it
										// moves to the node's forward and retries, so an env that
										// forwards to emptyEnv_i matches on the second pass. A
										// node with no forward ends at matchFail.
										return (new common.PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												patternMatching: while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
														return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
															public final ConsCell eval() {
																final Thunk<ConsCell> emptyEnvFail = new common.Thunk(new common.Thunk.Evaluable() {
																	public final ConsCell eval() {
																		return (ConsCell) matchFail.eval();
																	}
																});
																return (new common.PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		patternMatching: while (true) {
																			final NMaybe scrutineeNode = scrutineeIter;
																			// Only nothing yields the empty list; any other
																			// Maybe, such as a just, goes through emptyEnvFail
																			// to the shared matchFail result.
																			if (scrutineeNode instanceof silver.core.Pnothing) {
																				return common.ConsCell.nil;
																			}
																			else {
																				return (ConsCell) emptyEnvFail.eval();
																			}
																		}
																	}
																}).eval(context, (NMaybe) controlReturnType.eval());
															}
														}).eval();
													}
													else {
														// Following forwards here lets wrapper productions
														// around an empty env still match; the loop ends
														// once a node has no forward.
														if (scrutineeIter.getNode().hasForward()) {
															scrutineeIter = scrutineeIter.forward();
															continue patternMatching;
														}
														else {
															return (ConsCell) matchFail.eval();
														}
													}
												}
											}
										}).eval(context, (DecoratedNode) envNode.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
		((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr]).setBase(new Lazy() {
			// Base value of runtimeMods, decided by the same match as the errors base: empty list
			// for an emptyEnv_i env with a nothing returnType, matchFail otherwise.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable() {
					public final ConsCell eval() {
						final Thunk<DecoratedNode> envNode = new common.Thunk(new common.Thunk.Evaluable() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
							public final ConsCell eval() {
								// Same deferred returnType read as in the errors base, evaluated
								// only after env matches emptyEnv_i.
								final Thunk<NMaybe> controlReturnType = new common.Thunk(new common.Thunk.Evaluable() {
									public final NMaybe eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
									public final ConsCell eval() {
										final Thunk<ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
											public final ConsCell eval() {
												return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
													public final ConsCell eval() {
														final Thunk<ConsCell> innerFail = new common.Thunk(new common.Thunk.Evaluable() {
															public final ConsCell eval() {
																return (ConsCell) Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:569:17\n")));
															}
														});
														return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
															public final ConsCell eval() {
																new common.Thunk(new common.Thunk.Evaluable() {
																	public final ConsCell eval() {
																		return (ConsCell) innerFail.eval();
																	}
																});
																return common.ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Same forward-following match on env as in the errors
										// base.
										return (new common.PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												patternMatching: while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
														return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
															public final ConsCell eval() {
																final Thunk<ConsCell> emptyEnvFail = new common.Thunk(new common.Thunk.Evaluable() {
																	public final ConsCell eval() {
																		return (ConsCell) matchFail.eval();
																	}
																});
																return (new common.PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		patternMatching: while (true) {
																			final NMaybe scrutineeNode = scrutineeIter;
																			// As in the errors base, only nothing gives the
																			// empty list of modifications.
																			if (scrutineeNode instanceof silver.core.Pnothing) {
																				return common.ConsCell.nil;
																			}
																			else {
																				return (ConsCell) emptyEnvFail.eval();
																			}
																		}
																	}
																}).eval(context, (NMaybe) controlReturnType.eval());
															}
														}).eval();
													}
													else {
														if (scrutineeIter.getNode().hasForward()) {
															scrutineeIter = scrutineeIter.forward();
															continue patternMatching;
														}
														else {
															return (ConsCell) matchFail.eval();
														}
													}
												}
											}
										}).eval(context, (DecoratedNode) envNode.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
		// modLhsRhs applies the runtimeMods collection to the decorated lhs and rhs through
		// applyLhsRhsMods. The resulting pair supplies the two operands of the host comparison
		// that evalForward builds.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_570_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Children are passed as lazy decorated references, and runtimeMods is passed
				// lazily too, so no operand is decorated until applyLhsRhsMods demands it.
				return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
			}
		};
		((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lteExpr]).setBase(new Lazy() {
			// Base value of injectedQualifiers, which evalForward passes to wrapQualifiedExpr. It
			// uses the same env and returnType match as the other two collection bases.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable() {
					public final ConsCell eval() {
						final Thunk<DecoratedNode> envNode = new common.Thunk(new common.Thunk.Evaluable() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
							public final ConsCell eval() {
								// Decorates the control context to read returnType, deferred until
								// env has matched emptyEnv_i.
								final Thunk<NMaybe> controlReturnType = new common.Thunk(new common.Thunk.Evaluable() {
									public final NMaybe eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
									}
								});
								return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
									public final ConsCell eval() {
										final Thunk<ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
											public final ConsCell eval() {
												return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
													public final ConsCell eval() {
														final Thunk<ConsCell> innerFail = new common.Thunk(new common.Thunk.Evaluable() {
															public final ConsCell eval() {
																return (ConsCell) Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:573:24\n")));
															}
														});
														return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
															public final ConsCell eval() {
																new common.Thunk(new common.Thunk.Evaluable() {
																	public final ConsCell eval() {
																		return (ConsCell) innerFail.eval();
																	}
																});
																return common.ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Same forward-following match on env as in the errors and
										// runtimeMods bases.
										return (new common.PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												patternMatching: while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
														return (ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
															public final ConsCell eval() {
																final Thunk<ConsCell> emptyEnvFail = new common.Thunk(new common.Thunk.Evaluable() {
																	public final ConsCell eval() {
																		return (ConsCell) matchFail.eval();
																	}
																});
																return (new common.PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		patternMatching: while (true) {
																			final NMaybe scrutineeNode = scrutineeIter;
																			// A nothing returnType yields the empty list, so no
																			// qualifiers are injected in that case.
																			if (scrutineeNode instanceof silver.core.Pnothing) {
																				return common.ConsCell.nil;
																			}
																			else {
																				return (ConsCell) emptyEnvFail.eval();
																			}
																		}
																	}
																}).eval(context, (NMaybe) controlReturnType.eval());
															}
														}).eval();
													}
													else {
														if (scrutineeIter.getNode().hasForward()) {
															scrutineeIter = scrutineeIter.forward();
															continue patternMatching;
														}
														else {
															return (ConsCell) matchFail.eval();
														}
													}
												}
											}
										}).eval(context, (DecoratedNode) envNode.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
	}
}
