/*
 * Builds the unary-minus expression node of an attribute-grammar tree, with one Expr child and a
 * location annotation. The attribute equations live in static tables indexed by attribute number,
 * so every instance shares them. Those entries stay null until initProductionAttributeDefinitions
 * fills them. The equations pass the environment and control-statement context down to the child
 * unchanged. They hand the child's errors, declarations, defs and free variables up as collection
 * bases. They derive the printed form, the result type and a negated constant value from the
 * child's own attributes. The nested Prodleton and Factory rebuild nodes from reflected ASTs or
 * from plain argument arrays, and both pass through the public constructors.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import silver.core.Alocation;
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Per-node state is only the lazily held child and the location annotation kept by NExpr; every
 * equation reads the child through the DecoratedNode context rather than through fields.
 */
public final class PnegativeExpr extends NExpr {

	/**
	* child indices
	*/
	public static final int i_e = 0;
	/**
	* The types of children
	*/
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	* The names of occurs on local attributes
	*/
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_negativeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	* The synthesized attribute values for this node
	*/
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	* The set of inherited attributes on this node's children
	*/
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	* The set of local attributes on this node
	*/
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	* The set of local attribute decoration sites on this node
	*/
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	* The set of inherited attributes on this node's local attributes
	*/
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	* The set of forwarding inherited attributes on this node
	*/
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry, matching the single child at index i_e.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only row 0 is allocated because the production has exactly one child. It is sized by
		// num_inh_attrs so any inherited attribute index of Expr fits, and unset indices stay
		// null.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}

	/**
	 * Fills the static equation tables, so it must run before any PnegativeExpr is decorated;
	 * otherwise getSynthesized and getChildInheritedAttributes return null for these indices.
	 */
	static void initProductionAttributeDefinitions() {
		// The child's env is the parent's inherited env, unchanged, because negation introduces no
		// new bindings.
		childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The host attribute is a fresh negative node built from the child's host value. Both the
		// child and the location are handed over lazily, so neither is computed until the new node
		// asks for it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)(new PnegativeExpr(false, (Object)(context.childDecoratedSynthesizedLazy(PnegativeExpr.i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (Object)(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The location is read from the term that was actually decorated, so the
						// rebuilt node keeps the source position of the original.
						return (Object)((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}))));
			}
		};
		// Collection attribute: if another equation has already placed a CAerrors object at this
		// index, it is reused rather than replaced. setBase then makes the child's errors the
		// starting value, and negation adds none of its own.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CAerrors)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(PnegativeExpr.i_e).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Same reuse-then-setBase pattern as errors; the child's global declarations become this
		// node's base value.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CAglobalDecls)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(PnegativeExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Function declarations likewise come straight from the child.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CAfunctionDecls)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(PnegativeExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Definitions come from the child, which keeps any definitions made inside the operand
		// visible to enclosing code.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CAdefs)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(PnegativeExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Free variables of -e are exactly those of e.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CAfreeVariables)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(PnegativeExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Control-statement context is forwarded unchanged to the child.
		childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Prints "-" followed by the child's pp and wraps the result with Pparens, so an operand
		// printed as x becomes (-x). The extra wrapping keeps nesting such as - -x from printing
		// as --x.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)(Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("-")), context.childDecoratedSynthesizedLazy(PnegativeExpr.i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))));
			}
		};
		// Result type: the child's typerep is decorated in this context and put through
		// defaultLvalueConversion. That result is decorated again and put through
		// integerPromotions. Following C's rules, a char or short operand therefore yields int.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)(((common.Decorable)((common.Decorable)((common.Decorable)context.childDecorated(PnegativeExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type))).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};
		// Monadic bind over Maybe: if the child has no integer constant value, the result is also
		// empty. If the child's value is 5, the lambda receives 5 and returns pure(-5).
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)(new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PnegativeExpr.i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new NodeFactory<NMaybe>() {
					public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136922_args, final Object[] namedArgs) {
						return (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Plain Java int negation, so Integer.MIN_VALUE negates to itself.
								return (Object)(-((Integer)Util.<Integer>demandIndex(lambda_136922_args, 0)).intValue());
							}
						})}, null);
					}
					// Describes the lambda as a one-argument function from Integer to Maybe
					// Integer.
					public final AppTypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
					}
					public final String toString() {
						return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:2128:13";
					}
				}}, null));
			}
		};
	}

	/**
	* The 'object-field' storing the child 'e'
	*/
	private Object child_e;

	/**
	* Retrieves the child 'e' (syntactic child)
	*/
	public final NExpr getChild_e() {
		// Forces the stored thunk or value and writes the result back to the field, so later calls
		// skip the forcing step.
		NExpr result = (NExpr)Util.<NExpr>demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Returns the forced child for index 0 and null for any other index.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_e: return getChild_e();
			default: return null;
		}
	}

	/**
	 * Returns the field as stored, which may still be an unforced thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_e: return child_e;
			default: return null;
		}
	}

	/**
	 * Returns null for every index, since this production declares no decoration site for its
	 * child.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Looks up the shared static table, so the result is identical for all instances of this
	 * production.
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
	 * Rebuilds a plain node from the child's undecorated form and this node's own location
	 * annotation.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return (Node)(new PnegativeExpr(context.childUndecoratedLazy(PnegativeExpr.i_e), (Object)anno_silver_core_location));
	}

	/**
	 * The production defines all its attributes directly, so evalForward is never expected to be
	 * reached.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Runtime description of the production, used to reconstruct nodes from AST values and to
	 * report child counts, child types and annotation names.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnegativeExpr> {
		/**
		 * Checks, in order, that the requested type unifies with Expr, that there is exactly one
		 * child, and that the annotations are exactly silver:core:location. Only then does it
		 * reify the child and the annotation.
		 */
		public PnegativeExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_core_location = 0;
			final BaseTypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr AST.");
			}
			if(childASTs.length != 1) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals compares length, order and contents, so an extra or misspelled
			// annotation name fails here.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			Object a_silver_core_location;
			try {
				// The child is reified against the Expr type; any failure is rethrown with the
				// production and child name e for tracing.
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
				a_silver_core_location = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr", "e", 1, 0, e);
			}
			try {
				// The annotation is reified as a Location; failures are rethrown with the
				// annotation name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr", "silver:core:location", e);
			}
			return new PnegativeExpr(c_e, a_silver_core_location);
		}

		/**
		 * No length checks are made, so an empty children or annos array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PnegativeExpr constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_e = children[counter];
			counter++;
			// The counter restarts at zero because children and annotations are separate arrays,
			// each indexed from its own start.
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PnegativeExpr(c_e, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Expr ::= e::Expr ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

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

	/**
	 * A single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PnegativeExpr> prodleton = new Prodleton();
	
	public RTTIManager.Prodleton<PnegativeExpr> getProdleton() { return prodleton; }
	


	/**
	* Constructor for the production 'edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr' without origin info.
	* @param isUniqueInvocation passed on to the nonterminal constructor
	* @param c_e undecorated child
	* @param a_silver_core_location annotation
	*/
	public PnegativeExpr(boolean isUniqueInvocation, Object c_e, Object a_silver_core_location)
	{
		// Stores the child as given, thunk or value, without forcing it; getChild_e forces it
		// later.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = (Object)(c_e);
	}

	/**
	* Constructor for the production 'edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr' without origin info.
	* @param c_e undecorated child
	* @param a_silver_core_location annotation
	*/
	public PnegativeExpr(Object c_e, Object a_silver_core_location)
	{
		// Delegates with a null origin and isUniqueInvocation false.
		this(null, false, c_e, a_silver_core_location);
	}

	/**
	* Constructor for the production 'edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr'.
	* @param origin The origin info for this node
	* @param isUniqueInvocation passed on to the nonterminal constructor
	* @param c_e undecorated child
	* @param a_silver_core_location annotation
	*/
	public PnegativeExpr(NOriginInfo origin, boolean isUniqueInvocation, Object c_e, Object a_silver_core_location)
	{
		// The location goes to the NExpr constructor; only the child is stored in this class.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = (Object)(c_e);
	}

	/**
	* Constructor for the production 'edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr'.
	* @param origin The origin info for this node
	* @param c_e undecorated child
	* @param a_silver_core_location annotation
	*/
	public PnegativeExpr(NOriginInfo origin, Object c_e, Object a_silver_core_location)
	{
		// Delegates with isUniqueInvocation false.
		this(origin, false, c_e, a_silver_core_location);
	}

	/**
	 * Shared factory for building this node from positional children and annotations.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the child from index i_e and the location from annotation index 0, the same
			// positions constructDirect uses.
			return new PnegativeExpr(children[PnegativeExpr.i_e], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Type of a function with one positional Expr argument and a named location argument
			// of type Location, returning Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:negativeExpr";
		}
	}

}
