/*
 * Defines the syntax-tree node for the Silver production antiquoteQNameAttrOccur, written
 * `$QNameAttrOccur{e}`, as a kind of QNameAttrOccur. The node keeps its four children lazily and
 * demands them on access. It forwards to a qualified-name node that carries an error, so the
 * construct reports an error wherever it is used as ordinary syntax. It defines one attribute,
 * unparse, which prints the construct back around e's own unparse. Prodleton rebuilds the node
 * from a reflective AST after checking its shape, and Factory builds it from plain arrays. The
 * attribute tables are static and shared by every instance, and initProductionAttributeDefinitions
 * fills the unparse slot.
 */
package silver.compiler.extension.silverconstruction;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameError;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

public final class PantiquoteQNameAttrOccur extends NQNameAttrOccur {

	// Children
	public static final int i__G_3 = 0;
	/**
	 * Child slots follow the production signature: antiquote token 0, left curly 1, expression e
	 * 2, right curly 3. getChild, getChildLazy, reify and the ChildReifyTraceException indices all
	 * rely on this order.
	 */
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;

	// Child types
	public static final String[] childTypes = {
		null, null, "silver:compiler:definition:core:Expr", 
		null
	};

	/**
	 * This count sizes every per-local table below, so those tables all have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQNameAttrOccur;
	public static final String[] occurs_local = new String[num_local_attrs];

	
	/**
	 * Slots are filled once, statically, by initProductionAttributeDefinitions. Until then, or for
	 * any slot it never sets, getSynthesized returns null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Only child 2, e, gets an inherited-attribute table, because childTypes marks it as the
		// sole nonterminal child. The three terminal slots stay null.
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by QNameAttrOccur's inherited-attribute count and handed out through
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NQNameAttrOccur.num_inh_attrs];

	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Context types
	public static final int[] childInhContextTypeVars = {
		-1, -1, -1, -1
	};
	/**
	 * Sized to match the local tables, like the other per-local arrays.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children are typed Object so each can hold either an unevaluated thunk or a forced value.
	 * The getters below replace the thunk once it is forced.
	 */
	private Object childAntiquote;
	private Object childLCurly;
	private Object child_e;
	private Object childRCurly;

	/**
	 * The origin argument is accepted but not stored by this constructor.
	 */
	public PantiquoteQNameAttrOccur(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object location) {
		super(isUniqueInvocation, location);

		this.childAntiquote = c_antiquote;
		this.childLCurly = c_lCurly;
		this.child_e = c_e;
		this.childRCurly = c_rCurly;

	}
	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null, then delegate
	 * here.
	 */
	public PantiquoteQNameAttrOccur(final NOriginInfo origin, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object location) {
		this(origin, false, c_antiquote, c_lCurly, c_e, c_rCurly, location);
	}
	public PantiquoteQNameAttrOccur(final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object location) {
		this(null, isUniqueInvocation, c_antiquote, c_lCurly, c_e, c_rCurly, location);
	}
	public PantiquoteQNameAttrOccur(final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object location) {
		this(null, c_antiquote, c_lCurly, c_e, c_rCurly, location);
	}

	@SuppressWarnings("unchecked")
	public final TAntiquoteQNameAttrOccur_t getChild__G_3() {
		TAntiquoteQNameAttrOccur_t result = (TAntiquoteQNameAttrOccur_t)Util.demand(this.childAntiquote);
		// Writing the forced value back means later calls skip evaluation, and getChildLazy then
		// returns the value instead of the thunk.
		this.childAntiquote = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TLCurly_t getChild__G_2() {
		TLCurly_t result = (TLCurly_t)Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t)Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_3: return this.getChild__G_3();
		case i__G_2: return this.getChild__G_2();
		case i_e: return this.getChild_e();
		case i__G_0: return this.getChild__G_0();
		// An out-of-range index yields null rather than an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_3: return this.childAntiquote;
		case i__G_2: return this.childLCurly;
		case i_e: return this.child_e;
		case i__G_0: return this.childRCurly;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index returns null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with e replaced by its undecorated form from the context. The terminal
		// children and the location are reused as stored.
		return new PantiquoteQNameAttrOccur(childAntiquote, childLCurly, context.childUndecoratedLazy(i_e), childRCurly, (Object) this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Returning true makes attributes with no equation on this production come from the tree
		// built by evalForward.
		return true;
	}
	@SuppressWarnings("unchecked")
	@Override
	public Node evalForward(final DecoratedNode context) {
		return new PqNameAttrOccur(
				false,
				// qn
				new PqNameError(
					false,
					// message
					((ConsCell)(new ConsCell(
						((Perr)(new Perr(
							new OriginContext(context.getNode(), (NOriginInfo)null).makeNewConstructionOrigin(true),
							false,
							// location
							new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Recovers the term that was decorated, casts it to Alocation
									// and reads its location annotation, so the error points at
									// this antiquote's source span.
									return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NOriginInfo)(null)), (Object)context))).getAnno_silver_core_location();
								}
							}),
							new StringCatter("$QNameAttrOccur should not occur outside of quoted Silver literal")
						))),
						(ConsCell.nil)
					))),
				// location
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NOriginInfo)(null)), (Object)context))).getAnno_silver_core_location();
					}
				})
			),
			// location
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NOriginInfo)(null)), (Object)context))).getAnno_silver_core_location();
				}
			})
		);
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {return localIsForward[key];}

	@Override
	public Lazy getLocal(final int key) {return localAttributes[key];}
	@Override
	public Lazy getLocalDecSite(final int key) {return localDecSites[key];}

	@Override
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * A stateless singleton through which reflection looks up this production by name.
	 */
	public static final RTTIManager.Prodleton<PantiquoteQNameAttrOccur> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteQNameAttrOccur> {
		@Override
		public PantiquoteQNameAttrOccur reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise a length mismatch surfaces
			// later as an index error or a failed name check.
			assert annotationNames.length == annotationASTs.length;
			int post = 0;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur");
			// For example, a resultType of some other nonterminal fails to unify, and reify throws
			// before any child is touched.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() +
				", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur AST.");

			if(childASTs.length != 4) throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur expected " + 4 + " child(ren), but got " + childASTs.length + ".");

			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals demands the same length and order, so an empty annotation array or any
			// extra annotation name is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_antiquote;
			try {
				c_antiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t"), childASTs[i__G_3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "_G_3", 4, 0, e);
			}
			Object c_lCurly;
			try {
				c_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "_G_2", 4, 1, e);
			}
			Object c_e;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "e", 4, 2, e);
			}
			Object c_rCurly;
			try {
				c_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "_G_0", 4, 3, e);
			}
			Object location;
			try {
				// post walks the annotation ASTs in declared order. Only one annotation exists
				// here, so it reads index 0.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[post]);
				post++;
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "silver:core:location", e);
			}
			return new PantiquoteQNameAttrOccur(c_antiquote, c_lCurly, c_e, c_rCurly, location);
		}
		@Override
		public PantiquoteQNameAttrOccur constructDirect(final Object[] children, final Object[] annos) {
			int post = 0;
			Object c_antiquote = children[post];
			post++;
			Object c_lCurly = children[post];
			post++;
			Object c_e = children[post];
			post++;
			Object c_rCurly = children[post];
			post++;
			int postA = 0;
			Object location = annos[postA];
			postA++;
			return new PantiquoteQNameAttrOccur(c_antiquote, c_lCurly, c_e, c_rCurly, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur";
		}
		@Override
		public RTTIManager.Nonterminalton<NQNameAttrOccur> getNonterminalton() {
			return NQNameAttrOccur.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::QNameAttrOccur ::= '$QNameAttrOccur' '{' e::Expr '}' ";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PantiquoteQNameAttrOccur> getProdleton() {
		return prodleton;
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur");
	}

	public static final NodeFactory<NQNameAttrOccur> factory = new Factory();

	public static final class Factory extends NodeFactory<NQNameAttrOccur> { 
		@Override
		public final NQNameAttrOccur invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not passed on; the node is built through the origin-less constructor.
			return new PantiquoteQNameAttrOccur(children[0], children[1], children[2], children[3], (Object) annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried type assembled from the inside out. A four-child function with a named
			// location annotation is applied to each child type in order, then to Location,
			// yielding QNameAttrOccur.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t")
								), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")
							), new BaseTypeRep("silver:compiler:definition:core:Expr")
						), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")
					), new BaseTypeRep("silver:core:Location")
				), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")
			);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur";
		}
	} 


	/**
	 * Registers the unparse equation in the shared synthesized table. Until this runs, that slot
	 * holds null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Concatenates the literal prefix, e's unparse and a closing brace. For example,
				// if e unparses to "x", the result is "$QNameAttrOccur{x}". Demanding e's unparse
				// decorates child e through the context.
				return new StringCatter(((StringCatter)(new StringCatter("$QNameAttrOccur{"))), ((StringCatter)(new StringCatter(((StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))), ((StringCatter)(new StringCatter("}")))))));
			}
		};
	}
}
