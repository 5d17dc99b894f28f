/*
 * Represents the declaration form `functor attribute a occurs on qs;` as an AGDcl tree node with
 * seven children and one location annotation. Its meaning comes through forwarding: evalForward
 * rewrites it into an append of a single functor attribute declaration for the name and the occurs
 * declarations built from the name list. Children are held unforced, and the typed getters force
 * and cache them on first use. Attribute tables are static, so every instance shares them, and
 * initProductionAttributeDefinitions must run before the unparse slot is read. Prodleton and
 * Factory build instances from an AST or from positional arrays, using the same child order as the
 * index constants.
 */
package silver.compiler.extension.autoattr.convenience;

import common.Lazy;
import common.NodeFactory;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.extension.autoattr.PfunctorAttributeDcl;
import silver.compiler.extension.autoattr.TFunctor_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PfunctorAttributeDclMultiple extends NAGDcl {

	/**
	 * Child positions in source order: keyword tokens at 0, 1, 3, 4 and 6, the name at 2 and the
	 * name list at 5. getChild, getChildLazy, childTypes, the inherited-attribute rows, reify and
	 * constructDirect all rely on this order.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_a = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	public static final int i_qs = 5;
	public static final int i__G_0 = 6;
	/**
	 * Holds null at the token positions and a nonterminal type name at the two tree positions
	 * (indices 2 and 5).
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null};
	// When adding or removing an inherited attribute, be sure to update childInheritedAttributes accordingly!
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_functorAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NAGDcl's synthesized attribute numbering and shared by all instances. Only the
	 * unparse slot is filled in this class, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * Has one row per child. Only the rows for a and qs are allocated, in the static block, so the
	 * token rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by NAGDcl's inherited attribute count and handed out unchanged by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one -1 per child, matching the count of seven.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the constructor received. Once its getter is called, the
	 * field holds the demanded value.
	 */
	private Object child_functor;
	private Object child_attribute;
	private Object child_a;
	private Object child_occurs;
	private Object child_on;
	private Object child_qs;
	private Object child_semi;

	static {
		// Each row's length is the inherited attribute count of that child's nonterminal, so its
		// slots line up with that nonterminal's attribute indices.
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_qs] = new Lazy[NQNames.num_inh_attrs];
	}

	/**
	 * Stores all seven children as given, without forcing them. The location goes to the
	 * superclass, where evalUndecorate reads it back as anno_silver_core_location.
	 */
	public PfunctorAttributeDclMultiple(final NOriginInfo origin, boolean isBridge, final Object c_functor, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi, final Object silver_core_location) {
		super(isBridge, silver_core_location);
			this.child_functor = c_functor;
			this.child_attribute = c_attribute;
			this.child_a = c_a;
			this.child_occurs = c_occurs;
			this.child_on = c_on;
			this.child_qs = c_qs;
			this.child_semi = c_semi;
	}

	/**
	 * Defaults isBridge to false.
	 */
	public PfunctorAttributeDclMultiple(final NOriginInfo origin, final Object c_functor, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi, final Object silver_core_location) {
		this(origin, false, c_functor, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, silver_core_location);
	}

	/**
	 * Passes a null origin.
	 */
	public PfunctorAttributeDclMultiple(boolean isBridge, final Object c_functor, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi, final Object silver_core_location) {
		this(null, isBridge, c_functor, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, silver_core_location);
	}

	/**
	 * Uses a null origin and, through the next constructor, a false isBridge.
	 */
	public PfunctorAttributeDclMultiple(final Object c_functor, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi, final Object silver_core_location) {
		this(null, c_functor, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, silver_core_location);
	}

	/**
	 * Forces child_functor with Util.demand and casts the result. Writing the result back means
	 * later calls skip the demand, and getChildLazy then returns the forced token.
	 */
	public final TFunctor_kwd getChild__G_6() {
		final TFunctor_kwd undecorating = (TFunctor_kwd) common.Util.demand(child_functor);
		child_functor = undecorating;
		return undecorating;
	}

	public final TAttribute_kwd getChild__G_5() {
		final TAttribute_kwd undecorating = (TAttribute_kwd) common.Util.demand(child_attribute);
		child_attribute = undecorating;
		return undecorating;
	}

	public final NName getChild_a() {
		final NName undecorating = (NName) common.Util.demand(child_a);
		child_a = undecorating;
		return undecorating;
	}

	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd undecorating = (TOccurs_kwd) common.Util.demand(child_occurs);
		child_occurs = undecorating;
		return undecorating;
	}

	public final TOn_kwd getChild__G_2() {
		final TOn_kwd undecorating = (TOn_kwd) common.Util.demand(child_on);
		child_on = undecorating;
		return undecorating;
	}

	public final NQNames getChild_qs() {
		final NQNames undecorating = (NQNames) common.Util.demand(child_qs);
		child_qs = undecorating;
		return undecorating;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t undecorating = (TSemi_t) common.Util.demand(child_semi);
		child_semi = undecorating;
		return undecorating;
	}

	/**
	 * Dispatches each index to its typed getter, so asking for a child here forces and caches it.
	 * An index outside 0 to 6 gives null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild__G_6();
		case 1:
			return getChild__G_5();
		case 2:
			return getChild_a();
		case 3:
			return getChild__G_3();
		case 4:
			return getChild__G_2();
		case 5:
			return getChild_qs();
		case 6:
			return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the fields as stored, without forcing. A given child may come back as an unforced
	 * value or as the forced one, depending on whether its getter has already run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_functor;
		case 1:
			return child_attribute;
		case 2:
			return child_a;
		case 3:
			return child_occurs;
		case 4:
			return child_on;
		case 5:
			return child_qs;
		case 6:
			return child_semi;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 7;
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

	/**
	 * Rebuilds the node, reusing the token children as held. Children 2 and 5 are taken through
	 * context.childUndecoratedLazy, so their decorated forms are replaced by undecorated ones. The
	 * location annotation carries over unchanged.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return
			new PfunctorAttributeDclMultiple(
			child_functor, 
			child_attribute, 
			context.childUndecoratedLazy(2), 
			child_occurs, 
			child_on, 
			context.childUndecoratedLazy(5), 
			child_semi, 
			anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Forwards to an append of two declarations, and each part is a thunk, so nothing is built
	 * until the forward is demanded. The first part is a functor attribute declaration that reuses
	 * children 0, 1 and 6 as-is, the name undecorated from child 2 and a location thunk. The
	 * occurs and on tokens are not passed on.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return
			new PappendAGDcl(
			false,
				new PfunctorAttributeDcl(
				false,
				context.childAsIsLazy(0),
				context.childAsIsLazy(1),
			common.Thunk.transformUndecorate(context.childDecoratedLazy(2)),
				context.childAsIsLazy(6),
				new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
							// Takes the location of the single attribute declaration from the term
							// that child a was decorated from, so it points at the name rather
							// than at the whole declaration.
							return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
					}
				})),
				new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
							// The second half of the append is PmakeOccursDclsHelp's result. It is
							// called with the functor keyword's location, a qualified name built
							// from a with no type arguments (PbotlNone), and the lazily computed
							// qnames attribute of child 5.
							return 
							silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), 
							((silver.compiler.extension.autoattr.TFunctor_kwd)context.childAsIs(0)).location, 
							new silver.compiler.extension.convenience.PqNameWithTL(
							false,
								new silver.compiler.definition.core.PqNameId(
								false,
							common.Thunk.transformUndecorate(context.childDecoratedLazy(2)),
								new common.Thunk(new common.Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
											// The name identifier inside the qualified name takes
											// its location from child a's term, the same way the
											// attribute declaration does.
											return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
									}
								})),
								new silver.compiler.definition.type.syntax.PbotlNone(
								false,
								new common.Thunk(new common.Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
											// Unlike the name's location, the empty type-argument
											// list is located at the whole declaration, read from
											// this node's own decorated term.
											return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
									}
								}))), 
							context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
					}
				}),
				new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
							// The append itself is located at the whole declaration, since it
							// stands in for this node.
							return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
		// Builds unparse as right-nested appends: "functor attribute " ++ (name ++ (" occurs on "
		// ++ (qs unparse ++ ";"))). For example, name f and qs unparse A give "functor attribute f
		// occurs on A;". Only the outer pieces are thunked, so the name and list are read when the
		// append demands them.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
					new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
						new Object[] {new common.StringCatter("functor attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
									new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
												new Object[] {new common.StringCatter(" occurs on "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
															new Object[] {context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new common.StringCatter(";")}, null);
													}
												})}, null);
										}
									})}, null);
							}
						})}, null);
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctorAttributeDclMultiple> {

		@Override
		public PfunctorAttributeDclMultiple reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only fires when Java assertions are enabled. Otherwise, mismatched array
			// lengths surface later at the annotation read.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple AST.");
			}
			if (childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple expected 7 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and order, so a missing, extra or differently named
			// annotation is rejected here.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_functor = null;
			Object c_attribute = null;
			Object c_a = null;
			Object c_occurs = null;
			Object c_on = null;
			Object c_qs = null;
			Object c_semi = null;
			Object silver_core_location = null;
			try {
				c_functor = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_6", 7, 0, e);
			}
			try {
				c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_5", 7, 1, e);
			}
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "a", 7, 2, e);
			}
			try {
				c_occurs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_3", 7, 3, e);
			}
			try {
				c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_2", 7, 4, e);
			}
			try {
				c_qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "qs", 7, 5, e);
			}
			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_0", 7, 6, e);
			}
			try {
				// Index 0 is the location, because the name check above allows exactly one
				// annotation.
				silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "silver:core:location", e);
			}
			// Children are passed in the same order they were reified, which matches the index
			// constants.
			return new PfunctorAttributeDclMultiple(c_functor, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, silver_core_location);
		}

		@Override
		public PfunctorAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_functor = children[counter];
			counter++;
			final Object c_attribute = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object c_occurs = children[counter];
			counter++;
			final Object c_on = children[counter];
			counter++;
			final Object c_qs = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			final Object silver_core_location = annos[counter];
			counter++;
			return new PfunctorAttributeDclMultiple(c_functor, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi, silver_core_location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Shows the signature in source syntax. The token children appear as their quoted
			// keywords, and only a and qs are named.
			return "top::AGDcl ::= 'functor' 'attribute' a::Name 'occurs' 'on' qs::QNames ';' ";
		}

		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren and with the seven-child check in reify.
			return 7;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * A single shared instance, which getProdleton returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<PfunctorAttributeDclMultiple> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PfunctorAttributeDclMultiple> getProdleton() {
		return PfunctorAttributeDclMultiple.prodleton;
	}

	public static final class Factory extends NodeFactory<NAGDcl> {

		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and takes children 0 to 6 and annotation 0 by position, in the
			// same order as constructDirect.
			return new PfunctorAttributeDclMultiple(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the constructor as a curried type: a seven-argument function type with one
			// named location parameter, applied in turn to the seven child types, then Location,
			// then the result type AGDcl. That makes nine applications in all.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple";
		}

	}

	/**
	 * Shared factory instance; it holds no state, so one object serves every call.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

}
